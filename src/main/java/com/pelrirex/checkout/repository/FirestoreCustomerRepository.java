/*
 * Repository for SharedCustomerBaseModel that declares no methods of its own. Its constructor
 * passes the named Firestore and Realtime Database instances to FirestoreBaseRepository.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;

import javax.inject.Inject;
import javax.inject.Named;

public class FirestoreCustomerRepository extends FirestoreBaseRepository<SharedCustomerBaseModel> implements ICustomerRepository {

    @Inject
    public FirestoreCustomerRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(database, realtimeDatabase);
    }
}
