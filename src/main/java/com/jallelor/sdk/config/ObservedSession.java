package com.jallelor.sdk.config;

import com.jallelor.sdk.core.exception.JalleLorException;
import com.jallelor.sdk.feedback.Feedback;
import com.jallelor.sdk.for_.CaptureState;
import com.jallelor.sdk.native_.else_.SessionListener;

/**
 * A capture session as its observer sees it: its listener turns each callback into a state, and
 * the session keeps the latest state and hands it on.
 */
public class ObservedSession {
    public interface Observer {
        void onState(CaptureState state);
    }

    private final Observer observer;
    private final ObservedSessionListener listener = new ObservedSessionListener(this);
    private CaptureState state;
    private JalleLorException error;
    private Feedback feedback;

    public ObservedSession(Observer observer) {
        this.observer = observer;
    }

    public SessionListener getListener() {
        return listener;
    }

    public CaptureState getState() {
        return state;
    }

    public Feedback getFeedback() {
        return feedback;
    }

    /** Keeps the state, and the first error it carries, and hands it to the observer. */
    static void setState(ObservedSession session, CaptureState state) {
        session.state = state;
        if (state instanceof CaptureState.Failed && session.error == null) {
            session.error = ((CaptureState.Failed) state).getError();
        }
        session.observer.onState(state);
    }

    /** The first error the session was handed, or null. */
    static JalleLorException getError(ObservedSession session) {
        return session.error;
    }

    static void setFeedback(ObservedSession session, Feedback feedback) {
        session.feedback = feedback;
    }
}
