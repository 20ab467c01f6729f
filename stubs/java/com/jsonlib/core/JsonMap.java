package com.jsonlib.core;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the JSON map of the (unserved) com.jsonlib.core library, as net.HttpRequester uses
 * it: a map whose toString() is its JSON text; nested maps and lists are written as JSON too.
 */
public class JsonMap extends LinkedHashMap<String, Object> {
	@Override
	public String toString() {
		return new JSONObject(this).toString();
	}
}
