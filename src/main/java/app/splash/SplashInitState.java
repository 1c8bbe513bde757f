/*
 * Result of the splash screen's start-up load. Its only outcome is success, which carries the
 * loaded list of maps. The class is abstract with nested subclasses, so observers check for
 * outcomes with instanceof.
 */
package app.splash;

import com.lorbera.roundshot.data.repository.model.MapModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SplashInitState {

    public SplashInitState() {
    }

    /**
     * The marker parameter is ignored. Subclasses call this constructor by passing null.
     */
    public SplashInitState(DefaultConstructorMarker marker) {
    }

    /**
     * Wraps the maps returned by the repository. Two instances are equal when their lists are
     * equal by List.equals.
     */
    public static final class InitSuccess extends SplashInitState {
        public final List<MapModel> maps;


        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitSuccess)) {
                return false;
            }
            InitSuccess initSuccess = (InitSuccess) obj;
            return Intrinsics.areEqual(this.maps, initSuccess.maps);
        }

        public final int hashCode() {
            // Uses the list's own hash, so it is consistent with equals comparing the lists.
            List list = this.maps;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        public final String toString() {
            // For a list of two maps, this gives "InitSuccess(list=[a, b])", where each element is
            // printed by its own toString.
            StringBuilder append = new StringBuilder("InitSuccess(list=")
                    .append(this.maps)
                    .append(")");
            return append.toString();
        }

        public InitSuccess(List<MapModel> list) {
            super(null);
            // A null list is rejected, so maps is never null once the object exists.
            if (list == null) {
                Intrinsics.throwJavaNpe("list");
                throw null;
            }
            this.maps = list;
        }

    }
}
