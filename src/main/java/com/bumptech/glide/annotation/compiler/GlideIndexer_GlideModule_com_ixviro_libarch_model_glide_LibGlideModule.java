/*
 * Lists LibGlideModule by full class name in the Index annotation's modules.
 */
package com.bumptech.glide.annotation.compiler;

@Index(modules = {"com.ixviro.libarch.model.glide.LibGlideModule"})
public class GlideIndexer_GlideModule_com_ixviro_libarch_model_glide_LibGlideModule { }
