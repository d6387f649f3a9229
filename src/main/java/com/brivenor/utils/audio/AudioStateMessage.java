/*
 * Mutable message with an int code and object payload; obtain always returns a new instance.
 */
package com.brivenor.utils.audio;

public class AudioStateMessage {

    public int what;
    public Object obj;

    public static AudioStateMessage obtain() {
        return new AudioStateMessage();
    }

}
