/*
 * An RxJava mapping function that ignores its input apart from a null check and always returns the
 * LogoInfo given at construction, turning a timer tick into that logo.
 */
package app.camera.tiles;

import com.lorbera.roundshot.data.api.model.SettingsModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LogoMapper<T, R> implements Function<T, R> {
    public final SettingsModel.LogoInfo info;

    public LogoMapper(SettingsModel.LogoInfo logoInfo) {
        this.info = logoInfo;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T it) {
        if (it != null) {
            return (R) this.info;
        }
        Intrinsics.throwJavaNpe("it");
        throw null;
    }
}
