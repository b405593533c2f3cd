/*
 * Keeps a public visible flag: false after the inherited k() runs, true after the inherited l()
 * runs.
 */
package com.pelbezo.kunicam.fragment;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseFramgment extends SupportFragment {

    public boolean visible = false;



    @Override
    public void k() {
        super.k();
        visible = false;
    }

    @Override
    public void l() {
        super.l();
        visible = true;
    }

}
