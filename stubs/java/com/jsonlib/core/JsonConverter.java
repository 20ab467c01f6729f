package com.jsonlib.core;

import java.util.Map;

/**
 * Stand-in for the converter of the (unserved) com.jsonlib.core library, as net.HttpRequester
 * uses it: a request map becomes a JsonMap.
 */
public final class JsonConverter {
	private JsonConverter() {
	}

	public static Object toJson(Object value) {
		JsonMap json = new JsonMap();
		json.putAll((Map<String, ?>) value);
		return json;
	}
}
