package com.ct7ct7ct7.androidvimeoplayer.vimeoextractor;

/**
 * Stand-in for the Android-VimeoPlayer library (com.ct7ct7ct7:androidvimeoplayer), which no registry serves here:
 * the answer of {@link VimeoExtractor#fetchVideoWithIdentifier}, given on the extractor's background thread.
 */
public interface OnVimeoExtractionListener {

    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
