// Stand-in for com.gowtham.library.utils.TrimType from a914-gowtham's Android-video-trimmer, which no
// registry serves (it is published on JitPack only). The trim modes the library's builder accepts.
package com.gowtham.library.utils;

public enum TrimType {
    DEFAULT,
    FIXED_DURATION,
    MIN_DURATION,
    MIN_MAX_DURATION
}
