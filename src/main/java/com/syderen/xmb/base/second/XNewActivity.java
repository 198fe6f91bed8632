package com.syderen.xmb.base.second;

/**
 * Base of the ranch record list screens (which turn to landscape in onResume); everything else
 * comes from XActivity.
 */
public abstract class XNewActivity extends XActivity {
}
