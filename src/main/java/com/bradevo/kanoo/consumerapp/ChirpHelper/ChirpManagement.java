/*
 * Creates one shared ChirpManagement on the first getInstance call, and that object owns a single
 * ChirpHelper, so every caller going through getChirpHelper works on the same SDK instance.
 */
package com.bradevo.kanoo.consumerapp.ChirpHelper;

public class ChirpManagement {

    private static ChirpManagement instance;

    public static ChirpManagement getInstance() {
        if (instance == null) {
            instance = new ChirpManagement();
        }
        return instance;
    }

    private ChirpHelper chirpHelper;
    private ChirpManagement() {
        chirpHelper = new ChirpHelper();
    }

    public ChirpHelper getChirpHelper() {
        return chirpHelper;
    }

}
