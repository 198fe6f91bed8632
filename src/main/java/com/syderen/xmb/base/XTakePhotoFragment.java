/*
 * Gives the app its own abstract subclass of BaseTakePhotoFragment, adding no members.
 */
package com.syderen.xmb.base;

import com.yang.library.base.BaseTakePhotoFragment;

public abstract class XTakePhotoFragment  extends BaseTakePhotoFragment{
}
