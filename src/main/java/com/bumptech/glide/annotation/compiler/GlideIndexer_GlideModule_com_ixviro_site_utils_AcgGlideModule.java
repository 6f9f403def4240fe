/*
 * Lists AcgGlideModule by full class name in the Index annotation's modules.
 */
package com.bumptech.glide.annotation.compiler;

@Index(modules = {"com.ixviro.site.utils.AcgGlideModule"})
public class GlideIndexer_GlideModule_com_ixviro_site_utils_AcgGlideModule { }
