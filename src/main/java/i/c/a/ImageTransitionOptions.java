package i.c.a;

/**
 * Adds no members and passes itself as TransitionOptions' first type argument.
 */
public final class ImageTransitionOptions<TranscodeType> extends com.bumptech.glide.TransitionOptions<ImageTransitionOptions<TranscodeType>, TranscodeType> {}
