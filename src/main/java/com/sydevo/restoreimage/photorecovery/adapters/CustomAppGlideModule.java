/*
 * Final, empty subclass of Glide's AppGlideModule that changes no registry or option.
 */
package com.sydevo.restoreimage.photorecovery.adapters;

import com.bumptech.glide.module.AppGlideModule;

public final class CustomAppGlideModule
        extends AppGlideModule {}
