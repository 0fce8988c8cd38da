/*
 * View contract for DemoFragment; adds nothing beyond MvpView.
 */
package com.core.imosys.ui.fragement_demo;

import def.package_.fface.MvpView;

public interface DemoView extends MvpView {

}
