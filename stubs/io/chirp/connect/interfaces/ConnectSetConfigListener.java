// Stand-in for Chirp's SDK (io.chirp.connect), which no package registry serves: the answer to
// setConfig.
package io.chirp.connect.interfaces;

import io.chirp.connect.models.ChirpError;

public interface ConnectSetConfigListener {
    void onSuccess();

    void onError(ChirpError error);
}
