package app.repository;

import com.lorbera.roundshot.data.api.model.BestShot;
import com.lorbera.roundshot.data.api.model.BestShotsResponse;
import com.lorbera.roundshot.data.repository.model.BestShotModel;

import java.util.ArrayList;
import java.util.Collection;

import r.w.u_2;

import t.a.a0.n;

import v.p.c.h;

public final class BestShotMapper<T, R> implements n<T, R> {
    public static final BestShotMapper INSTANCE = new BestShotMapper();

    public BestShotMapper() {
    }

    @Override
    public Object apply(Object obj) {
        BestShotsResponse t = (BestShotsResponse) obj;
        if (t == null) {
            h.a("bestshots");
            throw null;
        }
        Iterable bestShots = t.getBestShots();
        Collection bestShotModels = new ArrayList(u_2.a(bestShots, 10));
        // A null element throws and stops the whole mapping rather than being skipped.
        for (BestShot bestShot : (Iterable<BestShot>) bestShots) {
            if (bestShot != null) {
                // Only the full thumbnail URL is kept, and a shot missing its structure or
                // thumbnail throws here.
                bestShotModels.add(new BestShotModel(bestShot.getId(), bestShot.getDatetime(), bestShot.getStructure().getThumbnail().getUrlFull()));
            } else {
                h.a("bestShot");
                throw null;
            }
        }
        return bestShotModels;
    }

}
