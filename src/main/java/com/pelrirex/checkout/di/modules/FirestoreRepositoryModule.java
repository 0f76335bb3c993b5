package com.pelrirex.checkout.di.modules;

/**
 * create repositories when using firestore
 */

@dagger.Module
public class FirestoreRepositoryModule {

}
