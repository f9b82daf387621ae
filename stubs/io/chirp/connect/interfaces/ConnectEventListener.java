// Stand-in for Chirp's SDK (io.chirp.connect), which no package registry serves: the events of a
// running Chirp connection.
package io.chirp.connect.interfaces;

public interface ConnectEventListener {
    void onStateChanged(byte oldState, byte newState);

    void onSystemVolumeChanged(int oldVolume, int newVolume);

    void onReceiving(byte channel);

    void onReceived(byte[] data, byte channel);

    void onSending(byte[] data, byte channel);

    void onSent(byte[] data, byte channel);
}
