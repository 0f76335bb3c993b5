/*
 * Receives init data and business-date data, with each call naming its source. It also receives
 * change lists tagged with a Firestore change type (added, modified or removed) and an opaque tag.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize;

import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.model.dto.InitData;

import java.util.List;

public interface IInitDataCallback {

    void gotInitDataRt(InitData data, String source);

    void gotInitDataFS(InitData data, String source);

    void gotBusinessDateDataRt(InitData data, String source);

    void gotBusinessDateDataFs(InitData data, String source);

    <T> void gotChangeRt(List<T> data, DocumentChange.Type type, Object tag, String source);
}
