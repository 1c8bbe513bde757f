package i.c.a;

/**
 * Adds no members and passes d itself as n's first type argument.
 */
public final class d<TranscodeType> extends com.bumptech.glide.TransitionOptions<d<TranscodeType>, TranscodeType> {}
