/*
 * RxJava mapping function that removes repeated sliders from a slider feed response. It keeps the
 * first occurrence of each id and the feed's order, so ids A, B, A, C become A, B, C.
 */
package app.repository;

import com.lorbera.roundshot.data.api.model.Slider;
import com.lorbera.roundshot.data.api.model.SliderFeedResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SliderFeedDeduplicator<T, R> implements Function<T, R> {
    public static final SliderFeedDeduplicator INSTANCE = new SliderFeedDeduplicator();

    public SliderFeedDeduplicator() {
    }

    @Override
    public Object apply(Object obj) {
        SliderFeedResponse response = (SliderFeedResponse) obj;
        if (response == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }

        Iterable sliderFeed = response.getSliderFeed();
        Set seenIds = new HashSet();
        Collection uniqueSliders = new ArrayList();
        for (Object slider : sliderFeed) {
            // Set.add returns false for an id already seen, which skips the later duplicates; ids
            // compare by equals and hashCode.
            if (seenIds.add(((Slider) slider).getId())) {
                uniqueSliders.add(slider);
            }
        }
        return uniqueSliders;
    }
}
