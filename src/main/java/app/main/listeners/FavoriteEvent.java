/*
 * Events of the favorites workflow: LoadingEvent and DoneEvent are payload-free singletons, and
 * ChangeFavoriteEvent carries a camera id, a schema id and the new favorite flag.
 * FavoritesStateObserver tells them apart, matching the singletons by equality and the change
 * event by type.
 */
package app.main.listeners;

import app.util.StringHelper;

public abstract class FavoriteEvent {

    public static final class ChangeFavoriteEvent extends FavoriteEvent {
        public final int cameraId;
        public final boolean isFavorite;
        public final int schemaId;

        public ChangeFavoriteEvent(int cameraId, int schemaId, boolean isFavorite) {
            super(null);
            this.cameraId = cameraId;
            this.schemaId = schemaId;
            this.isFavorite = isFavorite;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ChangeFavoriteEvent) {
                    ChangeFavoriteEvent changeFavoriteEvent = (ChangeFavoriteEvent) obj;
                    // Equal only to another ChangeFavoriteEvent with the same camera id, schema id
                    // and flag; null or any other event type gives false.
                    if (this.cameraId == changeFavoriteEvent.cameraId && this.schemaId == changeFavoriteEvent.schemaId && this.isFavorite == changeFavoriteEvent.isFavorite) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int favorite = this.isFavorite ? 1 : 0;
            // Combines the fields with multiplier 31 and the flag as 0 or 1; for example cameraId
            // 2, schemaId 3 and favorite true give (2*31+3)*31+1 = 2016.
            return (((cameraId * 31) + schemaId) * 31) + favorite;
        }

        @Override
        public String toString() {
            StringBuilder builder = StringHelper.newBuilder("ChangeFavorite(cameraId=");
            builder.append(this.cameraId);
            builder.append(", schemaId=");
            builder.append(this.schemaId);
            builder.append(", isFavorite=");
            builder.append(this.isFavorite);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Neither singleton overrides equals, so comparisons against INSTANCE are by identity; a
     * separately constructed DoneEvent or LoadingEvent would match no branch in
     * FavoritesStateObserver.
     */
    public static final class DoneEvent extends FavoriteEvent {
        public static final DoneEvent INSTANCE = new DoneEvent();

        public DoneEvent() {
            super(null);
        }
    }

    public static final class LoadingEvent extends FavoriteEvent {
        public static final LoadingEvent INSTANCE = new LoadingEvent();

        public LoadingEvent() {
            super(null);
        }
    }

    public FavoriteEvent() {
    }

    /**
     * The marker argument is ignored; it only makes this constructor's signature differ from the
     * no-argument one.
     */
    public FavoriteEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
