package app.repository;

import com.lorbera.roundshot.data.api.model.Slider;
import com.lorbera.roundshot.data.api.model.SliderFeedResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import t.a.a0.n;

import v.p.c.h;

public final class SliderFeedDeduplicator<T, R> implements n<T, R> {
    public static final SliderFeedDeduplicator INSTANCE = new SliderFeedDeduplicator();

    public SliderFeedDeduplicator() {
    }

    @Override
    public Object apply(Object obj) {
        SliderFeedResponse t = (SliderFeedResponse) obj;
        if (t == null) {
            h.a("it");
            throw null;
        }

        Iterable sliderFeed = t.getSliderFeed();
        Set hashSet = new HashSet();
        Collection arrayList = new ArrayList();
        for (Object slider : sliderFeed) {
            // Keeps the first slider for each id in feed order; for example, ids 3, 5, 3, 7 give
            // 3, 5, 7.
            if (hashSet.add(((Slider) slider).getId())) {
                arrayList.add(slider);
            }
        }
        return arrayList;
    }
}
