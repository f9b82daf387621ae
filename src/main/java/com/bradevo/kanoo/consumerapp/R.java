package com.bradevo.kanoo.consumerapp;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int com_google_firebase_crashlytics_build_ids_arch=0x7f030001;
    public static int com_google_firebase_crashlytics_build_ids_build_id=0x7f030002;
    public static int com_google_firebase_crashlytics_build_ids_lib=0x7f030003;
  }

  public static final class color {
    private color() {}

    public static int colorNavigationBar=0x7f060046;
    public static int ic_launcher_background=0x7f0600b1;
    public static int splashscreen_bg=0x7f060430;
    public static int status_bar_color=0x7f060432;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_splash_screen=0x7f080088;
    public static int contents_assets_images_appic=0x7f0800a7;
    public static int contents_assets_images_avatarsection=0x7f0800a8;
    public static int contents_assets_images_awesome=0x7f0800a9;
    public static int contents_assets_images_backdropcamerascan=0x7f0800aa;
    public static int contents_assets_images_bank_account=0x7f0800ab;
    public static int contents_assets_images_bank_account_ic_add=0x7f0800ac;
    public static int contents_assets_images_bg_gift_cash_card=0x7f0800ad;
    public static int contents_assets_images_bg_physical_sd_card=0x7f0800ae;
    public static int contents_assets_images_body_giftcard=0x7f0800af;
    public static int contents_assets_images_bpl_background=0x7f0800b0;
    public static int contents_assets_images_businesscardbackdrop=0x7f0800b1;
    public static int contents_assets_images_calendaric=0x7f0800b2;
    public static int contents_assets_images_cancel=0x7f0800b3;
    public static int contents_assets_images_cardsic=0x7f0800b4;
    public static int contents_assets_images_cash_card_bg=0x7f0800b5;
    public static int contents_assets_images_chatoutlineic=0x7f0800b6;
    public static int contents_assets_images_chevronrightic=0x7f0800b7;
    public static int contents_assets_images_coupon_card=0x7f0800b8;
    public static int contents_assets_images_coupon_card_dash=0x7f0800b9;
    public static int contents_assets_images_coupon_mask=0x7f0800ba;
    public static int contents_assets_images_credit_card_ic_add=0x7f0800bb;
    public static int contents_assets_images_crossic=0x7f0800bc;
    public static int contents_assets_images_default_card_background=0x7f0800bd;
    public static int contents_assets_images_exampleproductinformation=0x7f0800be;
    public static int contents_assets_images_exampleproductinformation2=0x7f0800bf;
    public static int contents_assets_images_externalbranches=0x7f0800c0;
    public static int contents_assets_images_faceguideline=0x7f0800c1;
    public static int contents_assets_images_gift_card=0x7f0800c2;
    public static int contents_assets_images_groupoutlineic=0x7f0800c3;
    public static int contents_assets_images_head_giftcard=0x7f0800c4;
    public static int contents_assets_images_homeoutlineic=0x7f0800c5;
    public static int contents_assets_images_imagedefault=0x7f0800c6;
    public static int contents_assets_images_imageexample=0x7f0800c7;
    public static int contents_assets_images_information=0x7f0800c8;
    public static int contents_assets_images_kashkard_master_vk=0x7f0800c9;
    public static int contents_assets_images_logo=0x7f0800ca;
    public static int contents_assets_images_logowhite=0x7f0800cb;
    public static int contents_assets_images_menuic=0x7f0800cc;
    public static int contents_assets_images_micro=0x7f0800cd;
    public static int contents_assets_images_moreserviceicon=0x7f0800ce;
    public static int contents_assets_images_nocardfound=0x7f0800cf;
    public static int contents_assets_images_sand_dollar_bg=0x7f0800d0;
    public static int contents_assets_images_sdexternalavatar=0x7f0800d1;
    public static int contents_assets_images_search=0x7f0800d2;
    public static int contents_assets_images_smile=0x7f0800d3;
    public static int contents_assets_images_splash_screen=0x7f0800d4;
    public static int contents_assets_images_star=0x7f0800d5;
    public static int contents_assets_images_stargrey=0x7f0800d6;
    public static int contents_assets_images_ticketsitemtobuybackground=0x7f0800d7;
    public static int contents_assets_images_timeic=0x7f0800d8;
    public static int contents_assets_images_trashic=0x7f0800d9;
    public static int contents_assets_images_useravatardefault=0x7f0800da;
    public static int contents_assets_images_visa_bg=0x7f0800db;
    public static int contents_assets_images_walletoutlineic=0x7f0800dc;
    public static int contents_assets_images_weekly_special=0x7f0800dd;
    public static int ic_launcher_background=0x7f080149;
    public static int icon_app=0x7f080154;
    public static int node_modules_reactnativemediacontrols_src_assets_ic_fullscreen=0x7f08025d;
    public static int node_modules_reactnativemediacontrols_src_assets_ic_pause=0x7f08025e;
    public static int node_modules_reactnativemediacontrols_src_assets_ic_play=0x7f08025f;
    public static int node_modules_reactnativemediacontrols_src_assets_ic_replay=0x7f080260;
    public static int node_modules_reactnavigation_elements_src_assets_backicon=0x7f080261;
    public static int node_modules_reactnavigation_elements_src_assets_backiconmask=0x7f080262;
    public static int node_modules_storybook_addonondevicecontrols_dist_components_colorpicker_resources_colorcircle=0x7f080263;
    public static int node_modules_storybook_addonondevicecontrols_dist_components_colorpicker_resources_hsv_triangle_mask=0x7f080264;
    public static int rn_edit_text_material=0x7f080279;
    public static int splash_icon=0x7f08027a;
    public static int splash_screen=0x7f08027b;
    public static int src_common_components_phonenumberinput_resources_flags_images_ad=0x7f08027c;
    public static int src_common_components_phonenumberinput_resources_flags_images_ae=0x7f08027d;
    public static int src_common_components_phonenumberinput_resources_flags_images_af=0x7f08027e;
    public static int src_common_components_phonenumberinput_resources_flags_images_ag=0x7f08027f;
    public static int src_common_components_phonenumberinput_resources_flags_images_ai=0x7f080280;
    public static int src_common_components_phonenumberinput_resources_flags_images_al=0x7f080281;
    public static int src_common_components_phonenumberinput_resources_flags_images_am=0x7f080282;
    public static int src_common_components_phonenumberinput_resources_flags_images_ao=0x7f080283;
    public static int src_common_components_phonenumberinput_resources_flags_images_ar=0x7f080284;
    public static int src_common_components_phonenumberinput_resources_flags_images_as=0x7f080285;
    public static int src_common_components_phonenumberinput_resources_flags_images_at=0x7f080286;
    public static int src_common_components_phonenumberinput_resources_flags_images_au=0x7f080287;
    public static int src_common_components_phonenumberinput_resources_flags_images_aw=0x7f080288;
    public static int src_common_components_phonenumberinput_resources_flags_images_ax=0x7f080289;
    public static int src_common_components_phonenumberinput_resources_flags_images_az=0x7f08028a;
    public static int src_common_components_phonenumberinput_resources_flags_images_ba=0x7f08028b;
    public static int src_common_components_phonenumberinput_resources_flags_images_bb=0x7f08028c;
    public static int src_common_components_phonenumberinput_resources_flags_images_bd=0x7f08028d;
    public static int src_common_components_phonenumberinput_resources_flags_images_be=0x7f08028e;
    public static int src_common_components_phonenumberinput_resources_flags_images_bf=0x7f08028f;
    public static int src_common_components_phonenumberinput_resources_flags_images_bg=0x7f080290;
    public static int src_common_components_phonenumberinput_resources_flags_images_bh=0x7f080291;
    public static int src_common_components_phonenumberinput_resources_flags_images_bi=0x7f080292;
    public static int src_common_components_phonenumberinput_resources_flags_images_bj=0x7f080293;
    public static int src_common_components_phonenumberinput_resources_flags_images_bl=0x7f080294;
    public static int src_common_components_phonenumberinput_resources_flags_images_bm=0x7f080295;
    public static int src_common_components_phonenumberinput_resources_flags_images_bn=0x7f080296;
    public static int src_common_components_phonenumberinput_resources_flags_images_bo=0x7f080297;
    public static int src_common_components_phonenumberinput_resources_flags_images_bq=0x7f080298;
    public static int src_common_components_phonenumberinput_resources_flags_images_br=0x7f080299;
    public static int src_common_components_phonenumberinput_resources_flags_images_bs=0x7f08029a;
    public static int src_common_components_phonenumberinput_resources_flags_images_bt=0x7f08029b;
    public static int src_common_components_phonenumberinput_resources_flags_images_bw=0x7f08029c;
    public static int src_common_components_phonenumberinput_resources_flags_images_by=0x7f08029d;
    public static int src_common_components_phonenumberinput_resources_flags_images_bz=0x7f08029e;
    public static int src_common_components_phonenumberinput_resources_flags_images_ca=0x7f08029f;
    public static int src_common_components_phonenumberinput_resources_flags_images_cc=0x7f0802a0;
    public static int src_common_components_phonenumberinput_resources_flags_images_cd=0x7f0802a1;
    public static int src_common_components_phonenumberinput_resources_flags_images_cf=0x7f0802a2;
    public static int src_common_components_phonenumberinput_resources_flags_images_cg=0x7f0802a3;
    public static int src_common_components_phonenumberinput_resources_flags_images_ch=0x7f0802a4;
    public static int src_common_components_phonenumberinput_resources_flags_images_ci=0x7f0802a5;
    public static int src_common_components_phonenumberinput_resources_flags_images_ck=0x7f0802a6;
    public static int src_common_components_phonenumberinput_resources_flags_images_cl=0x7f0802a7;
    public static int src_common_components_phonenumberinput_resources_flags_images_cm=0x7f0802a8;
    public static int src_common_components_phonenumberinput_resources_flags_images_cn=0x7f0802a9;
    public static int src_common_components_phonenumberinput_resources_flags_images_co=0x7f0802aa;
    public static int src_common_components_phonenumberinput_resources_flags_images_cr=0x7f0802ab;
    public static int src_common_components_phonenumberinput_resources_flags_images_cu=0x7f0802ac;
    public static int src_common_components_phonenumberinput_resources_flags_images_cv=0x7f0802ad;
    public static int src_common_components_phonenumberinput_resources_flags_images_cw=0x7f0802ae;
    public static int src_common_components_phonenumberinput_resources_flags_images_cx=0x7f0802af;
    public static int src_common_components_phonenumberinput_resources_flags_images_cy=0x7f0802b0;
    public static int src_common_components_phonenumberinput_resources_flags_images_cz=0x7f0802b1;
    public static int src_common_components_phonenumberinput_resources_flags_images_de=0x7f0802b2;
    public static int src_common_components_phonenumberinput_resources_flags_images_dj=0x7f0802b3;
    public static int src_common_components_phonenumberinput_resources_flags_images_dk=0x7f0802b4;
    public static int src_common_components_phonenumberinput_resources_flags_images_dm=0x7f0802b5;
    public static int src_common_components_phonenumberinput_resources_flags_images_do=0x7f0802b6;
    public static int src_common_components_phonenumberinput_resources_flags_images_dz=0x7f0802b7;
    public static int src_common_components_phonenumberinput_resources_flags_images_ec=0x7f0802b8;
    public static int src_common_components_phonenumberinput_resources_flags_images_ee=0x7f0802b9;
    public static int src_common_components_phonenumberinput_resources_flags_images_eg=0x7f0802ba;
    public static int src_common_components_phonenumberinput_resources_flags_images_eh=0x7f0802bb;
    public static int src_common_components_phonenumberinput_resources_flags_images_er=0x7f0802bc;
    public static int src_common_components_phonenumberinput_resources_flags_images_es=0x7f0802bd;
    public static int src_common_components_phonenumberinput_resources_flags_images_et=0x7f0802be;
    public static int src_common_components_phonenumberinput_resources_flags_images_fi=0x7f0802bf;
    public static int src_common_components_phonenumberinput_resources_flags_images_fj=0x7f0802c0;
    public static int src_common_components_phonenumberinput_resources_flags_images_fk=0x7f0802c1;
    public static int src_common_components_phonenumberinput_resources_flags_images_fm=0x7f0802c2;
    public static int src_common_components_phonenumberinput_resources_flags_images_fo=0x7f0802c3;
    public static int src_common_components_phonenumberinput_resources_flags_images_fr=0x7f0802c4;
    public static int src_common_components_phonenumberinput_resources_flags_images_ga=0x7f0802c5;
    public static int src_common_components_phonenumberinput_resources_flags_images_gb=0x7f0802c6;
    public static int src_common_components_phonenumberinput_resources_flags_images_gd=0x7f0802c7;
    public static int src_common_components_phonenumberinput_resources_flags_images_ge=0x7f0802c8;
    public static int src_common_components_phonenumberinput_resources_flags_images_gf=0x7f0802c9;
    public static int src_common_components_phonenumberinput_resources_flags_images_gg=0x7f0802ca;
    public static int src_common_components_phonenumberinput_resources_flags_images_gh=0x7f0802cb;
    public static int src_common_components_phonenumberinput_resources_flags_images_gi=0x7f0802cc;
    public static int src_common_components_phonenumberinput_resources_flags_images_gl=0x7f0802cd;
    public static int src_common_components_phonenumberinput_resources_flags_images_gm=0x7f0802ce;
    public static int src_common_components_phonenumberinput_resources_flags_images_gn=0x7f0802cf;
    public static int src_common_components_phonenumberinput_resources_flags_images_gp=0x7f0802d0;
    public static int src_common_components_phonenumberinput_resources_flags_images_gq=0x7f0802d1;
    public static int src_common_components_phonenumberinput_resources_flags_images_gr=0x7f0802d2;
    public static int src_common_components_phonenumberinput_resources_flags_images_gt=0x7f0802d3;
    public static int src_common_components_phonenumberinput_resources_flags_images_gu=0x7f0802d4;
    public static int src_common_components_phonenumberinput_resources_flags_images_gw=0x7f0802d5;
    public static int src_common_components_phonenumberinput_resources_flags_images_gy=0x7f0802d6;
    public static int src_common_components_phonenumberinput_resources_flags_images_hk=0x7f0802d7;
    public static int src_common_components_phonenumberinput_resources_flags_images_hn=0x7f0802d8;
    public static int src_common_components_phonenumberinput_resources_flags_images_hr=0x7f0802d9;
    public static int src_common_components_phonenumberinput_resources_flags_images_ht=0x7f0802da;
    public static int src_common_components_phonenumberinput_resources_flags_images_hu=0x7f0802db;
    public static int src_common_components_phonenumberinput_resources_flags_images_id=0x7f0802dc;
    public static int src_common_components_phonenumberinput_resources_flags_images_ie=0x7f0802dd;
    public static int src_common_components_phonenumberinput_resources_flags_images_il=0x7f0802de;
    public static int src_common_components_phonenumberinput_resources_flags_images_im=0x7f0802df;
    public static int src_common_components_phonenumberinput_resources_flags_images_in=0x7f0802e0;
    public static int src_common_components_phonenumberinput_resources_flags_images_io=0x7f0802e1;
    public static int src_common_components_phonenumberinput_resources_flags_images_iq=0x7f0802e2;
    public static int src_common_components_phonenumberinput_resources_flags_images_ir=0x7f0802e3;
    public static int src_common_components_phonenumberinput_resources_flags_images_is=0x7f0802e4;
    public static int src_common_components_phonenumberinput_resources_flags_images_it=0x7f0802e5;
    public static int src_common_components_phonenumberinput_resources_flags_images_je=0x7f0802e6;
    public static int src_common_components_phonenumberinput_resources_flags_images_jm=0x7f0802e7;
    public static int src_common_components_phonenumberinput_resources_flags_images_jo=0x7f0802e8;
    public static int src_common_components_phonenumberinput_resources_flags_images_jp=0x7f0802e9;
    public static int src_common_components_phonenumberinput_resources_flags_images_ke=0x7f0802ea;
    public static int src_common_components_phonenumberinput_resources_flags_images_kg=0x7f0802eb;
    public static int src_common_components_phonenumberinput_resources_flags_images_kh=0x7f0802ec;
    public static int src_common_components_phonenumberinput_resources_flags_images_ki=0x7f0802ed;
    public static int src_common_components_phonenumberinput_resources_flags_images_km=0x7f0802ee;
    public static int src_common_components_phonenumberinput_resources_flags_images_kn=0x7f0802ef;
    public static int src_common_components_phonenumberinput_resources_flags_images_kp=0x7f0802f0;
    public static int src_common_components_phonenumberinput_resources_flags_images_kr=0x7f0802f1;
    public static int src_common_components_phonenumberinput_resources_flags_images_ks=0x7f0802f2;
    public static int src_common_components_phonenumberinput_resources_flags_images_kw=0x7f0802f3;
    public static int src_common_components_phonenumberinput_resources_flags_images_ky=0x7f0802f4;
    public static int src_common_components_phonenumberinput_resources_flags_images_kz=0x7f0802f5;
    public static int src_common_components_phonenumberinput_resources_flags_images_la=0x7f0802f6;
    public static int src_common_components_phonenumberinput_resources_flags_images_lb=0x7f0802f7;
    public static int src_common_components_phonenumberinput_resources_flags_images_lc=0x7f0802f8;
    public static int src_common_components_phonenumberinput_resources_flags_images_li=0x7f0802f9;
    public static int src_common_components_phonenumberinput_resources_flags_images_lk=0x7f0802fa;
    public static int src_common_components_phonenumberinput_resources_flags_images_lr=0x7f0802fb;
    public static int src_common_components_phonenumberinput_resources_flags_images_ls=0x7f0802fc;
    public static int src_common_components_phonenumberinput_resources_flags_images_lt=0x7f0802fd;
    public static int src_common_components_phonenumberinput_resources_flags_images_lu=0x7f0802fe;
    public static int src_common_components_phonenumberinput_resources_flags_images_lv=0x7f0802ff;
    public static int src_common_components_phonenumberinput_resources_flags_images_ly=0x7f080300;
    public static int src_common_components_phonenumberinput_resources_flags_images_ma=0x7f080301;
    public static int src_common_components_phonenumberinput_resources_flags_images_mc=0x7f080302;
    public static int src_common_components_phonenumberinput_resources_flags_images_md=0x7f080303;
    public static int src_common_components_phonenumberinput_resources_flags_images_me=0x7f080304;
    public static int src_common_components_phonenumberinput_resources_flags_images_mf=0x7f080305;
    public static int src_common_components_phonenumberinput_resources_flags_images_mg=0x7f080306;
    public static int src_common_components_phonenumberinput_resources_flags_images_mh=0x7f080307;
    public static int src_common_components_phonenumberinput_resources_flags_images_mk=0x7f080308;
    public static int src_common_components_phonenumberinput_resources_flags_images_ml=0x7f080309;
    public static int src_common_components_phonenumberinput_resources_flags_images_mm=0x7f08030a;
    public static int src_common_components_phonenumberinput_resources_flags_images_mn=0x7f08030b;
    public static int src_common_components_phonenumberinput_resources_flags_images_mo=0x7f08030c;
    public static int src_common_components_phonenumberinput_resources_flags_images_mp=0x7f08030d;
    public static int src_common_components_phonenumberinput_resources_flags_images_mq=0x7f08030e;
    public static int src_common_components_phonenumberinput_resources_flags_images_mr=0x7f08030f;
    public static int src_common_components_phonenumberinput_resources_flags_images_ms=0x7f080310;
    public static int src_common_components_phonenumberinput_resources_flags_images_mt=0x7f080311;
    public static int src_common_components_phonenumberinput_resources_flags_images_mu=0x7f080312;
    public static int src_common_components_phonenumberinput_resources_flags_images_mv=0x7f080313;
    public static int src_common_components_phonenumberinput_resources_flags_images_mw=0x7f080314;
    public static int src_common_components_phonenumberinput_resources_flags_images_mx=0x7f080315;
    public static int src_common_components_phonenumberinput_resources_flags_images_my=0x7f080316;
    public static int src_common_components_phonenumberinput_resources_flags_images_mz=0x7f080317;
    public static int src_common_components_phonenumberinput_resources_flags_images_na=0x7f080318;
    public static int src_common_components_phonenumberinput_resources_flags_images_nc=0x7f080319;
    public static int src_common_components_phonenumberinput_resources_flags_images_ne=0x7f08031a;
    public static int src_common_components_phonenumberinput_resources_flags_images_nf=0x7f08031b;
    public static int src_common_components_phonenumberinput_resources_flags_images_ng=0x7f08031c;
    public static int src_common_components_phonenumberinput_resources_flags_images_ni=0x7f08031d;
    public static int src_common_components_phonenumberinput_resources_flags_images_nl=0x7f08031e;
    public static int src_common_components_phonenumberinput_resources_flags_images_no=0x7f08031f;
    public static int src_common_components_phonenumberinput_resources_flags_images_np=0x7f080320;
    public static int src_common_components_phonenumberinput_resources_flags_images_nr=0x7f080321;
    public static int src_common_components_phonenumberinput_resources_flags_images_nu=0x7f080322;
    public static int src_common_components_phonenumberinput_resources_flags_images_nz=0x7f080323;
    public static int src_common_components_phonenumberinput_resources_flags_images_om=0x7f080324;
    public static int src_common_components_phonenumberinput_resources_flags_images_pa=0x7f080325;
    public static int src_common_components_phonenumberinput_resources_flags_images_pe=0x7f080326;
    public static int src_common_components_phonenumberinput_resources_flags_images_pf=0x7f080327;
    public static int src_common_components_phonenumberinput_resources_flags_images_pg=0x7f080328;
    public static int src_common_components_phonenumberinput_resources_flags_images_ph=0x7f080329;
    public static int src_common_components_phonenumberinput_resources_flags_images_pk=0x7f08032a;
    public static int src_common_components_phonenumberinput_resources_flags_images_pl=0x7f08032b;
    public static int src_common_components_phonenumberinput_resources_flags_images_pm=0x7f08032c;
    public static int src_common_components_phonenumberinput_resources_flags_images_pr=0x7f08032d;
    public static int src_common_components_phonenumberinput_resources_flags_images_ps=0x7f08032e;
    public static int src_common_components_phonenumberinput_resources_flags_images_pt=0x7f08032f;
    public static int src_common_components_phonenumberinput_resources_flags_images_pw=0x7f080330;
    public static int src_common_components_phonenumberinput_resources_flags_images_py=0x7f080331;
    public static int src_common_components_phonenumberinput_resources_flags_images_qa=0x7f080332;
    public static int src_common_components_phonenumberinput_resources_flags_images_re=0x7f080333;
    public static int src_common_components_phonenumberinput_resources_flags_images_ro=0x7f080334;
    public static int src_common_components_phonenumberinput_resources_flags_images_rs=0x7f080335;
    public static int src_common_components_phonenumberinput_resources_flags_images_ru=0x7f080336;
    public static int src_common_components_phonenumberinput_resources_flags_images_rw=0x7f080337;
    public static int src_common_components_phonenumberinput_resources_flags_images_sa=0x7f080338;
    public static int src_common_components_phonenumberinput_resources_flags_images_sb=0x7f080339;
    public static int src_common_components_phonenumberinput_resources_flags_images_sc=0x7f08033a;
    public static int src_common_components_phonenumberinput_resources_flags_images_sd=0x7f08033b;
    public static int src_common_components_phonenumberinput_resources_flags_images_se=0x7f08033c;
    public static int src_common_components_phonenumberinput_resources_flags_images_sg=0x7f08033d;
    public static int src_common_components_phonenumberinput_resources_flags_images_sh=0x7f08033e;
    public static int src_common_components_phonenumberinput_resources_flags_images_si=0x7f08033f;
    public static int src_common_components_phonenumberinput_resources_flags_images_sj=0x7f080340;
    public static int src_common_components_phonenumberinput_resources_flags_images_sk=0x7f080341;
    public static int src_common_components_phonenumberinput_resources_flags_images_sl=0x7f080342;
    public static int src_common_components_phonenumberinput_resources_flags_images_sm=0x7f080343;
    public static int src_common_components_phonenumberinput_resources_flags_images_sn=0x7f080344;
    public static int src_common_components_phonenumberinput_resources_flags_images_so=0x7f080345;
    public static int src_common_components_phonenumberinput_resources_flags_images_sr=0x7f080346;
    public static int src_common_components_phonenumberinput_resources_flags_images_ss=0x7f080347;
    public static int src_common_components_phonenumberinput_resources_flags_images_st=0x7f080348;
    public static int src_common_components_phonenumberinput_resources_flags_images_sv=0x7f080349;
    public static int src_common_components_phonenumberinput_resources_flags_images_sx=0x7f08034a;
    public static int src_common_components_phonenumberinput_resources_flags_images_sy=0x7f08034b;
    public static int src_common_components_phonenumberinput_resources_flags_images_sz=0x7f08034c;
    public static int src_common_components_phonenumberinput_resources_flags_images_tc=0x7f08034d;
    public static int src_common_components_phonenumberinput_resources_flags_images_td=0x7f08034e;
    public static int src_common_components_phonenumberinput_resources_flags_images_tg=0x7f08034f;
    public static int src_common_components_phonenumberinput_resources_flags_images_th=0x7f080350;
    public static int src_common_components_phonenumberinput_resources_flags_images_tj=0x7f080351;
    public static int src_common_components_phonenumberinput_resources_flags_images_tk=0x7f080352;
    public static int src_common_components_phonenumberinput_resources_flags_images_tl=0x7f080353;
    public static int src_common_components_phonenumberinput_resources_flags_images_tm=0x7f080354;
    public static int src_common_components_phonenumberinput_resources_flags_images_tn=0x7f080355;
    public static int src_common_components_phonenumberinput_resources_flags_images_to=0x7f080356;
    public static int src_common_components_phonenumberinput_resources_flags_images_tr=0x7f080357;
    public static int src_common_components_phonenumberinput_resources_flags_images_tt=0x7f080358;
    public static int src_common_components_phonenumberinput_resources_flags_images_tv=0x7f080359;
    public static int src_common_components_phonenumberinput_resources_flags_images_tw=0x7f08035a;
    public static int src_common_components_phonenumberinput_resources_flags_images_tz=0x7f08035b;
    public static int src_common_components_phonenumberinput_resources_flags_images_ua=0x7f08035c;
    public static int src_common_components_phonenumberinput_resources_flags_images_ug=0x7f08035d;
    public static int src_common_components_phonenumberinput_resources_flags_images_us=0x7f08035e;
    public static int src_common_components_phonenumberinput_resources_flags_images_uy=0x7f08035f;
    public static int src_common_components_phonenumberinput_resources_flags_images_uz=0x7f080360;
    public static int src_common_components_phonenumberinput_resources_flags_images_va=0x7f080361;
    public static int src_common_components_phonenumberinput_resources_flags_images_vc=0x7f080362;
    public static int src_common_components_phonenumberinput_resources_flags_images_ve=0x7f080363;
    public static int src_common_components_phonenumberinput_resources_flags_images_vg=0x7f080364;
    public static int src_common_components_phonenumberinput_resources_flags_images_vi=0x7f080365;
    public static int src_common_components_phonenumberinput_resources_flags_images_vn=0x7f080366;
    public static int src_common_components_phonenumberinput_resources_flags_images_vu=0x7f080367;
    public static int src_common_components_phonenumberinput_resources_flags_images_wf=0x7f080368;
    public static int src_common_components_phonenumberinput_resources_flags_images_ws=0x7f080369;
    public static int src_common_components_phonenumberinput_resources_flags_images_xk=0x7f08036a;
    public static int src_common_components_phonenumberinput_resources_flags_images_ye=0x7f08036b;
    public static int src_common_components_phonenumberinput_resources_flags_images_yt=0x7f08036c;
    public static int src_common_components_phonenumberinput_resources_flags_images_za=0x7f08036d;
    public static int src_common_components_phonenumberinput_resources_flags_images_zm=0x7f08036e;
    public static int src_common_components_phonenumberinput_resources_flags_images_zw=0x7f08036f;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port=0x7f0c0052;
  }

  public static final class layout {
    private layout() {}

    public static int launch_screen=0x7f0e0073;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f100000;
    public static int ic_launcher_foreground=0x7f100001;
    public static int ic_launcher_round=0x7f100002;
  }

  public static final class raw {
    private raw() {}

    public static int commission_notification_sound=0x7f130001;
  }

  public static final class string {
    private string() {}

    public static int ANDROID_APP_ID=0x7f140000;
    public static int ANDROID_APP_LINKS_HOST=0x7f140001;
    public static int ANDROID_APP_VERSION_CODE=0x7f140002;
    public static int ANDROID_APP_VERSION_NAME=0x7f140003;
    public static int API_KEY=0x7f140004;
    public static int API_URL=0x7f140005;
    public static int APP_NAME=0x7f140006;
    public static int APP_PLATFORM_ANDROID=0x7f140007;
    public static int APP_PLATFORM_ANDROID_NAME=0x7f140008;
    public static int APP_PLATFORM_IOS=0x7f140009;
    public static int APP_PLATFORM_IOS_NAME=0x7f14000a;
    public static int APP_VERSION_RELEASED_DATE=0x7f14000b;
    public static int AREA_CALLING_CODE=0x7f14000c;
    public static int ASSOCIATED_DOMAIN=0x7f14000d;
    public static int BIOMETRICS_ENABLED=0x7f14000e;
    public static int CHIRP_API_KEY=0x7f14000f;
    public static int CHIRP_APP_CONFIG=0x7f140010;
    public static int CHIRP_APP_SECRET=0x7f140011;
    public static int CODE_SIGN_IDENTITY=0x7f140012;
    public static int CODE_SIGN_STYLE=0x7f140013;
    public static int COLOR_NAVIGATION_BAR=0x7f140014;
    public static int COMMISSION_SIMULATOR_PAGE_URL=0x7f140015;
    public static int COUNTRY_CALLING_CODE=0x7f140016;
    public static int DEEP_LINK_ANDROID_URL=0x7f140017;
    public static int DEEP_LINK_IOS_URL=0x7f140018;
    public static int DEFAULT_ALPHA2CODE=0x7f140019;
    public static int DEFAULT_ALPHA3CODE=0x7f14001a;
    public static int DEFAULT_CURRENCY=0x7f14001b;
    public static int DEVELOPMENT_TEAM=0x7f14001c;
    public static int EMAIL=0x7f14001d;
    public static int ENV=0x7f14001e;
    public static int GOOGLE_ADS_TIER_1=0x7f14001f;
    public static int GOOGLE_ADS_TIER_2=0x7f140020;
    public static int GRAPHQL_URL=0x7f140021;
    public static int HOST_DOMAIN=0x7f140022;
    public static int IOS_BUNDLE_ID=0x7f140023;
    public static int IOS_BUNDLE_VERSION=0x7f140024;
    public static int IOS_PRODUCT_NAME=0x7f140025;
    public static int IOS_SHORT_VERSION_STRING=0x7f140026;
    public static int KEY_ALIAS=0x7f140027;
    public static int KEY_PASSWORD=0x7f140028;
    public static int LANGUAGES_DEFAULT=0x7f140029;
    public static int LANGUAGES_SUPPORTED=0x7f14002a;
    public static int LOAD_WITH_POINTS=0x7f14002b;
    public static int MIXPANEL_TOKEN=0x7f14002c;
    public static int OIDC_AUTHORITY=0x7f14002d;
    public static int OIDC_CLIENT_ID=0x7f14002e;
    public static int OIDC_CLIENT_SECRET=0x7f14002f;
    public static int OIDC_LOGOUT_REDIRECT=0x7f140030;
    public static int OIDC_RESPONSE_TYPE=0x7f140031;
    public static int OIDC_SCOPE=0x7f140032;
    public static int PHONE=0x7f140033;
    public static int PRODUCT_BUNDLE_IDENTIFIER=0x7f140034;
    public static int PROVISIONING_PROFILE_SPECIFIER=0x7f140035;
    public static int RECAPTCHA_BASE_URL=0x7f140036;
    public static int SERVER_KEYSTORE_ANDROID=0x7f140037;
    public static int SERVER_KEYSTORE_IOS=0x7f140038;
    public static int SHOW_ERROR_LOG=0x7f140039;
    public static int SSL_PUBLIC_KEY=0x7f14003a;
    public static int STORE_FILE=0x7f14003b;
    public static int STORE_PASSWORD=0x7f14003c;
    public static int X_TENANT=0x7f14003d;
    public static int app_links_host=0x7f14005b;
    public static int app_name=0x7f14005c;
    public static int build_config_package=0x7f140065;
    public static int button_cancel=0x7f140066;
    public static int button_open_settings=0x7f140067;
    public static int com_google_firebase_crashlytics_mapping_file_id=0x7f14008d;
    public static int default_web_client_id=0x7f1400a6;
    public static int gcm_defaultSenderId=0x7f140108;
    public static int google_api_key=0x7f14010c;
    public static int google_app_id=0x7f14010d;
    public static int google_crash_reporting_api_key=0x7f14010e;
    public static int google_storage_bucket=0x7f14010f;
    public static int project_id=0x7f1402d7;
    public static int toast_ask_permission_audio=0x7f1402f7;
  }

  public static final class style {
    private style() {}

    public static int AppTheme=0x7f15000d;
    public static int SplashScreenTheme=0x7f150216;
    public static int SplashTheme=0x7f15021a;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config=0x7f170007;
  }
}
