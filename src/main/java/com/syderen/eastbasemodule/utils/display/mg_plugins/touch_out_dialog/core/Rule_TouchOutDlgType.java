/*
 * Marker annotation with no members, kept only in source and allowed on methods, fields and
 * parameters.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE) @Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
public @interface  Rule_TouchOutDlgType{

}
