package com.weldetec.purpleorder.ui.store;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface StoreDetailFragment_GeneratedInjector {

    void injectStoreDetailFragment();
}
