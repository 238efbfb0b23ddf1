/*
 * Passes every hook of GeneratedAppGlideModule through to one CustomAppGlideModule. Glide calls
 * applyOptions and registerComponents while it builds itself, and manifest parsing follows the
 * module's own flag. No library module is excluded, and the factory makes each RequestManager an
 * ImageRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.adapter.ImageRequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.sydevo.restoreimage.photorecovery.adapters.CustomAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes for CustomAppGlideModule: Glide loads this class by name,
 * applies the app's module through it, and builds the app's ImageRequestManager with its factory.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One instance serves both applyOptions and registerComponents, so any state the module sets
     * in the first is still there in the second.
     */
    private final CustomAppGlideModule appGlideModule = new CustomAppGlideModule();

    /**
     * The context is unused; the constructor takes one because Glide creates this class
     * reflectively through a Context constructor.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set: no module found through annotations or the manifest is left out.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every RequestManager that Glide.with returns is built here, so its runtime type is
        // ImageRequestManager.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new ImageRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
