// Stand-in for com.gowtham.library.utils.CompressOption from a914-gowtham's Android-video-trimmer
// (not served by any registry). Holds the frame rate and bitrate the library would compress to;
// the stand-in trimmer does not re-encode, so the values are only carried along.
package com.gowtham.library.utils;

public class CompressOption {

    private int frameRate = 30;
    private String bitRate = "0k";

    public CompressOption() {
    }

    public CompressOption(int frameRate, String bitRate) {
        this.frameRate = frameRate;
        this.bitRate = bitRate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public String getBitRate() {
        return bitRate;
    }
}
