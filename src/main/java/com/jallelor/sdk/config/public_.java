package com.jallelor.sdk.config;

import com.jallelor.sdk.core.exception.JalleLorException;
import com.jallelor.sdk.feedback.Feedback;
import com.jallelor.sdk.for_.extends_;
import com.jallelor.sdk.native_.else_.new_;

/**
 * A capture session as its observer sees it: its listener turns each callback into a state, and
 * the session keeps the latest state and hands it on.
 */
public class public_ {
    public interface Observer {
        void onState(extends_ state);
    }

    private final Observer observer;
    private final public_$int listener = new public_$int(this);
    private extends_ state;
    private JalleLorException error;
    private Feedback feedback;

    public public_(Observer observer) {
        this.observer = observer;
    }

    public new_ getListener() {
        return listener;
    }

    public extends_ getState() {
        return state;
    }

    public Feedback getFeedback() {
        return feedback;
    }

    /** Keeps the state, and the first error it carries, and hands it to the observer. */
    static void int__4(public_ session, extends_ state) {
        session.state = state;
        if (state instanceof extends_.int_ && session.error == null) {
            session.error = ((extends_.int_) state).getError();
        }
        session.observer.onState(state);
    }

    /** The first error the session was handed, or null. */
    static JalleLorException for__3(public_ session) {
        return session.error;
    }

    static void access$6300(public_ session, Feedback feedback) {
        session.feedback = feedback;
    }
}
