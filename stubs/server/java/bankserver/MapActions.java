/*
 * Stand-in bank server: the branch and ATM finder. Branches and ATMs come from map-branches.json.
 * NetInfoDetailQry.do gives the city list (City "全部"), the branches near a point (Near, nearest
 * first with Distance) or those matching City, Type and Title; BranchMapQryByCity.do gives one page
 * of a city's branches or ATMs (BranchType P001/P002) matching KEYWord from currentIndex on.
 */
package bankserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class MapActions {
	static final int PAGE_SIZE = 5;

	private MapActions() {
	}

	static void register(BankServer server) throws java.io.IOException {
		List<JSONObject> branches = new ArrayList<JSONObject>();
		try {
			JSONArray list = server.readJson("map-branches.json").getJSONArray("Branches");
			for (int i = 0; i < list.length(); i++) {
				branches.add(list.getJSONObject(i));
			}
		} catch (JSONException e) {
			throw new java.io.IOException(e);
		}
		server.register("NetInfoDetailQry.do", (session, request) -> {
			JSONArray reply = new JSONArray();
			if ("全部".equals(request.optString("City"))) {
				Set<String> cities = new LinkedHashSet<String>();
				for (JSONObject b : branches) {
					cities.add(b.getString("CityName"));
				}
				for (String city : cities) {
					reply.put(new JSONObject().put("CityName", city));
				}
			} else if (request.has("Near")) {
				double lat = Double.parseDouble(request.getString("Latitude"));
				double lon = Double.parseDouble(request.getString("Longitude"));
				List<JSONObject> near = new ArrayList<JSONObject>();
				for (JSONObject b : branches) {
					if (!b.getString("Lat").isEmpty() && !b.getString("Lon").isEmpty()) {
						double metres = distance(lat, lon, b.getDouble("Lat"), b.getDouble("Lon"));
						near.add(new JSONObject(b.toString()).put("Metres", metres)
								.put("Distance", metres < 1000 ? Math.round(metres) + "米" : String.format("%.1f公里", metres / 1000)));
					}
				}
				near.sort((a, b) -> Double.compare(a.optDouble("Metres"), b.optDouble("Metres")));
				for (JSONObject b : near) {
					b.remove("Metres");
					reply.put(b);
				}
			} else {
				for (JSONObject b : branches) {
					if (matches(b, request.optString("City"), request.optString("Type"), request.optString("Title"))) {
						reply.put(b);
					}
				}
			}
			return BankServer.ok().put("List", reply);
		});
		server.register("BranchMapQryByCity.do", (session, request) -> {
			String type = "P002".equals(request.optString("BranchType")) ? "ATM"
					: "P001".equals(request.optString("BranchType")) ? "网点" : "";
			List<JSONObject> found = new ArrayList<JSONObject>();
			for (JSONObject b : branches) {
				if (matches(b, request.optString("CityName"), type, request.optString("KEYWord"))) {
					found.add(b);
				}
			}
			int from = Math.min(Integer.parseInt(request.optString("currentIndex", "0")), found.size());
			JSONArray page = new JSONArray(found.subList(from, Math.min(from + PAGE_SIZE, found.size())));
			return BankServer.ok().put("List", page).put("RecordNumber", String.valueOf(found.size()))
					.put("PageSize", String.valueOf(PAGE_SIZE));
		});
	}

	/** An empty city, type or keyword matches all; the keyword is looked for in the name and the address. */
	private static boolean matches(JSONObject b, String city, String type, String keyword) throws JSONException {
		return (city.isEmpty() || city.equals(b.getString("CityName"))) && (type.isEmpty() || type.equals(b.getString("Type")))
				&& (b.getString("Title").contains(keyword) || b.getString("Address1").contains(keyword));
	}

	/** Great-circle distance in metres. */
	private static double distance(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
		double a = Math.pow(Math.sin(dLat / 2), 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
		return 6371000 * 2 * Math.asin(Math.sqrt(a));
	}
}
