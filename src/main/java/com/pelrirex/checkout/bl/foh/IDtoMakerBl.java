/*
 * Contract implemented by DtoMakerBl, made of paired converters: makeCustomerString with
 * parseCustomer, makeQueueModel with makeQueueBaseModel, and getKit with parseKit. Each pair must
 * keep the same positional field order for round trips to work.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.model.KitBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;

public interface IDtoMakerBl {
    String getKit(KitBaseModel data);

    SharedCustomerDtoBaseModel makeCustomerString(SharedCustomerBaseModel sharedCustomerBaseModel);

    QueueBaseModel makeQueueBaseModel(QueueModel queueModel, String channels, String uid);

    QueueModel makeQueueModel(QueueBaseModel data);

    SharedCustomerBaseModel parseCustomer(SharedCustomerDtoBaseModel item);

    KitBaseModel parseKit(String dataStr);
}
