/*
 * Presenter contract for DemoView; adds nothing to MvpPresenter.
 */
package com.core.imosys.ui.fragement_demo;

import def.package_.fface.MvpPresenter;

public interface DemoPresenter<V extends DemoView> extends MvpPresenter<V> {

}
