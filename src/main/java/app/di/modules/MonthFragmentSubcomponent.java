package app.di.modules;

import app.archive.month.MonthFragment;

/**
 * Typed to MonthFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface MonthFragmentSubcomponent extends s.b.a<MonthFragment> {

    interface Builder extends s.b.a.a_2<MonthFragment> {
    }

}
