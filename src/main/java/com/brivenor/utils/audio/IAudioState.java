/*
 * Base for states that handle AudioStateMessage objects; handleMessage is package-private, and
 * enter does nothing unless overridden.
 */
package com.brivenor.utils.audio;

public abstract class IAudioState {
    abstract void handleMessage(AudioStateMessage stateMessage);

    void enter() {
    }
}
