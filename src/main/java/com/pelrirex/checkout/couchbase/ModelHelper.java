/*
 * Converts record ids between two formats: one joins the collection and the id with a dot, and the
 * other joins them with an underscore. It also converts models to and from JSON strings and maps.
 * All the conversion methods use one lazily created Jackson ObjectMapper, which has a custom Date
 * deserializer. validate checks that a BaseModel has channels and uid set before it is used.
 */
package com.pelrirex.checkout.couchbase;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.pelrirex.checkout.helper.TimeStampCustomDeserializer;
import com.pelrirex.checkout.model.BaseModel;
import com.pelrirex.checkout.model.CouchbaseEntity;
import com.pelrirex.checkout.model.RTBaseModel;

import java.io.IOException;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

public class ModelHelper {

	/**
	 * Created on the first getObjectMapper call and then shared. Feature changes made in
	 * modelForMap and modelFromJson stay on this mapper for all later calls.
	 */
	public static ObjectMapper oMapper;

	/**
	 * Removes "collection." from the id, then adds the collection with dots turned into
	 * underscores as a prefix. For example, "orders.123" with collection "orders" becomes "123"
	 * and then "orders_123". An empty id becomes the prefix plus a random UUID.
	 */
	public static String convertFsToFb(final String fsId, final String collection) {
		String key = fsId;
		key = key.replace(collection + ".", "");
		final String prefix = collection.replace(".", "_");
		if (TextUtils.isEmpty(key)) {
			key = UUID.randomUUID().toString();
			if (!TextUtils.isEmpty(prefix)) {
				key = String.format("%s_%s", prefix, key);
			}
		} else {
			// The prefix is skipped if the key contains it anywhere, not only at the start.
			if (!TextUtils.isEmpty(prefix) && !key.contains(prefix)) {
				key = String.format("%s_%s", prefix, key);
			}
		}

		return key;
	}

	public static String escapeToFB(final String value) {
		return value.replace(".", "_");
	}

	public static String escapeToFS(final String value) {
		return value.replace("_", ".");
	}

	/**
	 * Works like convertFsToFb but leaves the collection segment in the id. For example, id "7"
	 * with collection "a.b" becomes "a_b_7".
	 */
	public static String formatIdFb(final String fsId, final String collection) {
		String key = fsId;

		final String prefix = collection.replace(".", "_");
		if (TextUtils.isEmpty(key)) {
			key = UUID.randomUUID().toString();
			if (!TextUtils.isEmpty(prefix)) {
				key = String.format("%s_%s", prefix, key);
			}
		} else {
			if (!TextUtils.isEmpty(prefix) && !key.contains(prefix)) {
				key = String.format("%s_%s", prefix, key);
			}
		}
		return key;
	}

	/**
	 * Uses a dot as the separator and adds no prefix when the id already contains "corp" or
	 * "store". For example, "42" with collection "items" becomes "items.42".
	 */
	public static String formatIdFs(final String fsId, final String collection) {
		String key = fsId;
		if (TextUtils.isEmpty(key)) {
			key = UUID.randomUUID().toString();
			if (!TextUtils.isEmpty(collection)) {
				key = String.format("%s.%s", collection, key);
			}
		} else {
			if (!TextUtils.isEmpty(collection) && !key.contains("corp") && !key.contains("store")) {
				key = String.format("%s.%s", collection, key);
			}
		}
		return key;
	}

	/**
	 * The object must be an RTBaseModel, or the cast throws ClassCastException. Ids that start
	 * with "corp" only have their dots turned into underscores. All other ids go through
	 * formatIdFb.
	 */
	public static <T> void formatModelFb(final T object, final String collection) {
		RTBaseModel item = (RTBaseModel) object;
		if (!TextUtils.isEmpty(item.getId()) && item.getId().startsWith("corp")) {
			item.setId(escapeToFB(item.getId()));
		} else {
			item.setId(formatIdFb(item.getId(), collection));
		}
	}

	/**
	 * Slashes are removed from the employee id. For example, period "P1" and id "12/34" give
	 * "P1-1234".
	 */
	public static String formatPayrollId(final String empId, final String payrollPeriod) {
		return String.format("%s-%s", payrollPeriod, empId.replace("/", ""));
	}

	/**
	 * The first call registers TimeStampCustomDeserializer for Date fields, and later calls reuse
	 * that configured mapper.
	 */
	public static ObjectMapper getObjectMapper() {
		if (oMapper == null) {
			oMapper = new ObjectMapper();
			SimpleModule simpleModule = new SimpleModule();
			simpleModule.addDeserializer(Date.class, new TimeStampCustomDeserializer());
			oMapper.registerModule(simpleModule);
		}

		return oMapper;
	}

	public static <T> T modelForMap(final Map<String, Object> json, final Class<T> klass) {
		ObjectMapper mapper = getObjectMapper();
		// Unknown keys are ignored, and unknown enum names are read as null instead of failing the
		// conversion.
		mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
		mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL);
		T pojoObject = mapper.convertValue(json, klass);
		return pojoObject;
	}

	public static <T> T modelFromJson(final String json, final Class<T> klass) {
		try {
			ObjectMapper mapper = getObjectMapper();
			mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
			T pojoObject = mapper.readValue(json, klass);
			return pojoObject;
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public static String modelToJson(final Object model) {
		try {
			ObjectMapper mapper = getObjectMapper();
			String json = mapper.writeValueAsString(model);
			return json;
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
	}


	public static Map modelToMap(final Object model) {
		try {
			ObjectMapper mapper = getObjectMapper();
			final Map<String, Object> map = mapper.convertValue(model, Map.class);
			return map != null ? map : null;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Only BaseModel objects are checked, and all other types pass. Channels are checked before
	 * uid, so a model missing both reports "Channel not set".
	 */
	public static <T> void validate(final T object) throws Exception {
		if (object instanceof BaseModel) {
			CouchbaseEntity item = (BaseModel) object;
			if (TextUtils.isEmpty(item.getChannels())) {
				throw new Exception("Channel not set");
			} else if (item.getUid() == null || item.getUid().size() == 0) {
				throw new Exception("UID not set");
			}
		} else if (object instanceof RTBaseModel) {
		}

	}
}
