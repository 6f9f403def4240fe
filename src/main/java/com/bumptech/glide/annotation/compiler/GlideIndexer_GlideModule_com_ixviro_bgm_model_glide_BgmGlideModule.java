/*
 * Lists BgmGlideModule by full class name in the Index annotation's modules.
 */
package com.bumptech.glide.annotation.compiler;

@Index(modules = {"com.ixviro.bgm.model.glide.BgmGlideModule"})
public class GlideIndexer_GlideModule_com_ixviro_bgm_model_glide_BgmGlideModule { }
