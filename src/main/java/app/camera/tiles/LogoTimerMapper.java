package app.camera.tiles;

import com.lorbera.roundshot.data.api.model.SettingsModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LogoTimerMapper implements Function {
    public final Ref.LongRef delay;

    public LogoTimerMapper(Ref.LongRef delay) {
        this.delay = delay;
    }

    @Override
    public Object apply(Object obj) {
        SettingsModel.LogoInfo logo = (SettingsModel.LogoInfo) obj;
        if (logo != null) {
            // The timer must be built before delay.element is overwritten. Swapping these two lines
            // would delay each logo by its own duration instead of the previous one's.
            Observable timer = Observable.timer(this.delay.element, TimeUnit.SECONDS).map(new LogoMapper<>(logo));
            this.delay.element = logo.getDuration();
            return timer;
        }
        Intrinsics.throwJavaNpe("logo");
        throw null;
    }
}
