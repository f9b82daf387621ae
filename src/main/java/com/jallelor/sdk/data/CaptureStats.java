/*
 * Values are fixed at construction with no checks, so any int or double, negatives included, is
 * kept as given and read back unchanged.
 */
package com.jallelor.sdk.data;

/** Statistics of one capture: frames, queue sizes and blur scores. */
public class CaptureStats {
    private final int numITUFramesCaptured;
    private final int bestFrameID;
    /**
     * The largest queue size reached during capture, beside the size left at the end.
     */
    private final int maxQueueSize;
    private final int finalQueueSize;
    private final double blurScoreFirstFrame;
    /**
     * Scored like the first frame's, and the frame it belongs to is given by bestFrameID.
     */
    private final double blurScoreBestFrame;

    public CaptureStats(int numITUFramesCaptured, int bestFrameID, int maxQueueSize, int finalQueueSize,
                        double blurScoreFirstFrame, double blurScoreBestFrame) {
        this.numITUFramesCaptured = numITUFramesCaptured;
        this.bestFrameID = bestFrameID;
        this.maxQueueSize = maxQueueSize;
        this.finalQueueSize = finalQueueSize;
        this.blurScoreFirstFrame = blurScoreFirstFrame;
        this.blurScoreBestFrame = blurScoreBestFrame;
    }

    public int getNumITUFramesCaptured() {
        return numITUFramesCaptured;
    }

    public int getBestFrameID() {
        return bestFrameID;
    }

    public int getMaxQueueSize() {
        return maxQueueSize;
    }

    public int getFinalQueueSize() {
        return finalQueueSize;
    }

    public double getBlurScoreFirstFrame() {
        return blurScoreFirstFrame;
    }

    public double getBlurScoreBestFrame() {
        return blurScoreBestFrame;
    }
}
