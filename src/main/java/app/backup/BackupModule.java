/*
 * Backs up and restores five display settings, chosen by the module type: 0 adaptive brightness
 * speed, 1 high brightness mode, 2 the low refresh rate app list, 3 screen quick dim apps, and any
 * other value per-app screen timeouts. A backup calls collectData to read the device state into a
 * model object, then writeToXml to write it out. A restore calls parseXml to rebuild the same
 * model from XML, then restoreData to apply it. The Object passed between calls must be the model
 * class for the same type, or the casts throw ClassCastException.
 */
package app.backup;

import app.util.AppLogger;
import app.model.AdaptiveBrightnessData;
import app.model.HighBrightnessData;
import app.model.RefreshRateAppData;
import app.model.ScreenQuickDimData;
import app.model.ScreenTimeoutData;
import app.refreshrate.ui.AnalyticsLogger;
import app.xml.XmlReader;
import app.xml.XmlWriter;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.provider.Settings;
import android.util.ArrayMap;

import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class BackupModule {
	/**
	 * Every switch branches on this value, which is fixed at construction, so one instance always
	 * handles the same setting.
	 */
	public final int type;

	public BackupModule(int moduleType) {
		type = moduleType;
	}

	/**
	 * Reads the current device value for this module's setting into a new model object, checking
	 * feature support first in every branch except the default one.
	 */
	public final Object collectData(Context context) {
		switch(this.type) {
			case 0: {
				Intrinsics.checkNotNullParameter(context, "context");
				AppLogger.debug("GG.DA.BnrModuleAdaptiveBrightness", "buildDataModelFromDb");
				AdaptiveBrightnessData outData = new AdaptiveBrightnessData();
				AppLogger.debug("GG.DA.BnrModuleAdaptiveBrightness", "Get : brightness speed");
				int speed;
				// darkening_rate_ratio is read from global settings, with 1 as the default when
				// unset, only if isPmsSupported returns true; otherwise speed becomes -1, which
				// restoreData treats as no backup data.
				if(app.devicehealth.PowerSaverData.getInstance(context).isPmsSupported())
					speed = Settings.Global.getInt(context.getContentResolver(), "darkening_rate_ratio", 1);
				else {
					AppLogger.info("GG.DA.BnrModuleAdaptiveBrightness", "This model does not have high brightness, so we do not backup!!");
					AppLogger.debug("GG.DA.BnrModuleAdaptiveBrightness", "getHighBrightnessMode : result = -1");
					speed = -1;
				}
				outData.speed = speed;
				return outData;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(context, "context");
				HighBrightnessData outData = new HighBrightnessData();
				app.devicehealth.RefreshRateData refreshRateData = app.devicehealth.RefreshRateData.lock.getRefreshRateData(context);
				// -1 marks unsupported hardware. Otherwise the stored preference becomes a boolean
				// that is true only when it equals 1, so an unset preference reads as false, and
				// the boolean from getHighBrightnessMode is stored as 1 or 0.
				int mode = -1;
				if (refreshRateData.isHighBrightnessSupported(context)) {
					mode = refreshRateData.getHighBrightnessMode(AppLogger.getPreferences(context).getInt("pref_key_high_brightness_mode", -1) == 1) ? 1 : 0;
				} else {
					AppLogger.info("GG.DA.BnrModuleHighBrightness", "This model does not have high brightness, so we do not backup!!");
				}
				AppLogger.debug("GG.DA.BnrModuleHighBrightness", "getHighBrightnessMode : result = " + mode);
				outData.mode = mode;
				return outData;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(context, "ctx");
				RefreshRateAppData outData = new RefreshRateAppData();
				app.devicehealth.RefreshRateData refreshRateData = app.devicehealth.RefreshRateData.lock.getRefreshRateData(context);
				List outList;
				if (refreshRateData.isHfrModeSupported(context)) {
					AppLogger.debug("GG.DA.BnrModuleRefreshRateApp", "Get Refresh rate app");
					// A fresh list is filled from getLowRefreshRateApps, and a null or empty
					// result leaves it empty.
					ArrayList<String> list = new ArrayList<>();
					outList = list;
					ArrayList<String> resultList = refreshRateData.getLowRefreshRateApps(null);
					if (resultList != null && !resultList.isEmpty()) {
						list.addAll(resultList);
					}
				} else {
					AppLogger.info("GG.DA.BnrModuleRefreshRateApp", "This model does not support Refresh rate app, so we do not backup!!");
					outList = EmptyList.INSTANCE;
				}
				outData.apps = outList;
				return outData;
			}
			case 3: {
				Intrinsics.checkNotNullParameter(context, "context");
				ScreenQuickDimData outData = new ScreenQuickDimData();
				app.devicehealth.PowerSaverData powerSaver = app.devicehealth.PowerSaverData.getSettingsInstance(context);
				Map outMap;
				if (powerSaver.isSqdSupported()) {
					outMap = powerSaver.getQuickDimApps();
				} else {
					AppLogger.debug("GG.DA.BnrModuleScreenQuickDim", "This model does not support screen quick dim app, so we do not backup!!");
					// An empty map makes writeToXml emit an empty ScreenQuickDim element and makes
					// restoreData skip the setting.
					outMap = MapsKt.emptyMap();
				}
				outData.quickDimApps = outMap;
				return outData;
			}
			// Any type other than 0 to 3 lands here, and the timeouts from getTimeoutApps are
			// stored with no support check.
			default:
				Intrinsics.checkNotNullParameter(context, "context");
				ScreenTimeoutData outData = new ScreenTimeoutData();
				outData.timeouts = app.devicehealth.PowerSaverData.getInstance(context).getTimeoutApps();
				return outData;
		}
	}

	/**
	 * Scans the item nodes and sets speed from each one whose name attribute is
	 * brightness_change_speed, so the last match wins. A node with no name attribute, or with
	 * non-numeric text, throws to parseXml, which catches it.
	 */
	public static void parseAdaptiveBrightness(AdaptiveBrightnessData data, NodeList nodeList) {
		int count = nodeList.getLength();
		for (int i = 0; i < count; i += 1) {
			Node node = nodeList.item(i);
			if ("brightness_change_speed".equals(node.getAttributes().getNamedItem("name").getNodeValue())) {
				String text = node.getTextContent();
				Intrinsics.checkNotNullExpressionValue(text, "getTextContent(...)");
				data.speed = Integer.parseInt(text);
				AppLogger.debug("GG.DA.BnrModuleAdaptiveBrightness", "parseData : data.brightnessSpeed = " + data.speed);
			}
		}
	}

	/**
	 * Uses the same scan as parseAdaptiveBrightness for the high_brightness_mode item: the last
	 * match sets mode.
	 */
	public static void parseHighBrightness(HighBrightnessData data, NodeList list) {
		int count = list.getLength();
		for (int i = 0; i < count; i += 1) {
			Node node = list.item(i);
			if ("high_brightness_mode".equals(node.getAttributes().getNamedItem("name").getNodeValue())) {
				String text = node.getTextContent();
				Intrinsics.checkNotNullExpressionValue(text, "getTextContent(...)");
				data.mode = Integer.parseInt(text);
				AppLogger.debug("GG.DA.BnrModuleHighBrightness", "parseData : data.highBrightnessMode = " + data.mode);
			}
		}
	}

	/**
	 * Rebuilds package-to-uid pairs from a flat item sequence in which a package_name item comes
	 * before its uid item. The name is held until the next uid, then the pair is stored and the
	 * name cleared. A uid with no pending name is dropped, and a second name before a uid replaces
	 * the first.
	 */
	public static void parseScreenQuickDim(HashMap<String, Integer> map, NodeList nodeList) {
		int count = nodeList.getLength();
		String packageName = "";
		for (int i = 0; i < count; i += 1) {
			Node node = nodeList.item(i);
			if ("package_name".equals(node.getAttributes().getNamedItem("name").getNodeValue())) {
				String text = node.getTextContent();
				Intrinsics.checkNotNullExpressionValue(text, "getTextContent(...)");
				// Keeps the text before the index that StringUtils.lastIndexOf returns. If that
				// index is -1, substring throws, and parseXml keeps only the pairs read so far.
				packageName = text.substring(0, StringUtils.lastIndexOf(text, "_", 6));
				Intrinsics.checkNotNullExpressionValue(packageName, "substring(...)");
			} else if ("uid".equals(node.getAttributes().getNamedItem("name").getNodeValue())) {
				String text = node.getTextContent();
				Intrinsics.checkNotNullExpressionValue(text, "getTextContent(...)");
				int uid = Integer.parseInt(text);
				if (!"".equals(packageName)) {
					map.put(packageName, uid);
					packageName = "";
				}
			}
		}
	}

	/**
	 * Uses the same pairing as parseScreenQuickDim, but package_name is kept whole and timeout is
	 * parsed as a long. For items package_name=a, timeout=30000, timeout=5000, the map gets
	 * a=30000; the second timeout is dropped because the name was already cleared.
	 */
	public static void parseScreenTimeout(ArrayMap<String, Long> map, NodeList nodeList) {
		int count = nodeList.getLength();
		String packageName = "";
		for (int i = 0; i < count; i += 1) {
			Node node = nodeList.item(i);
			if ("package_name".equals(node.getAttributes().getNamedItem("name").getNodeValue())) {
				packageName = node.getTextContent();
			} else if ("timeout".equals(node.getAttributes().getNamedItem("name").getNodeValue())) {
				String text = node.getTextContent();
				Intrinsics.checkNotNullExpressionValue(text, "getTextContent(...)");
				long timeout = Long.parseLong(text);
				if (!"".equals(packageName)) {
					map.put(packageName, timeout);
					packageName = "";
				}
			}
		}
	}

	/**
	 * Rebuilds this module's model object from a restore document by reading item nodes under a
	 * fixed /BackupElements path that matches the tags writeToXml writes. Any exception from
	 * lookup or parsing is logged, and the object is returned with whatever was read before the
	 * failure.
	 */
	public final Object parseXml(XmlReader reader) {
		switch (this.type) {
			case 0: {
				AppLogger.debug("GG.DA.BnrModuleAdaptiveBrightness", "parseXml");
				AdaptiveBrightnessData outData = new AdaptiveBrightnessData();
				try {
					NodeList nodeList = reader.getNodeList("/BackupElements/brightnessSpeed/item");
					parseAdaptiveBrightness(outData, nodeList);
				} catch (Exception e) {
					app.constraint.ErrorLog.log("getNodeList err", e, "GG.DA.BnrModuleAdaptiveBrightness");
				}
				return outData;
			}
			case 1: {
				HighBrightnessData outData = new HighBrightnessData();
				try {
					NodeList nodeList = reader.getNodeList("/BackupElements/HighBrightness/item");
					parseHighBrightness(outData, nodeList);
				} catch (Exception e) {
					AppLogger.error("GG.DA.BnrModuleHighBrightness", "getNodeList err " + e);
				}
				return outData;
			}
			case 2: {
				RefreshRateAppData outData = new RefreshRateAppData();
				ArrayList<String> list = new ArrayList<>();
				try {
					// Only package_name items are collected, in document order.
					NodeList nodeList = reader.getNodeList("/BackupElements/RefreshRateApp/App/item");
					int count = nodeList.getLength();
					for (int i = 0; i < count; i += 1) {
						Node node = nodeList.item(i);
						if ("package_name".equals(node.getAttributes().getNamedItem("name").getNodeValue())) {
							list.add(node.getTextContent());
						}
					}
				} catch (Exception e) {
					AppLogger.error("GG.DA.BnrModuleRefreshRateApp", "getNodeList err " + e);
				}
				outData.apps = list;
				return outData;
			}
			case 3: {
				ScreenQuickDimData outData = new ScreenQuickDimData();
				HashMap<String, Integer> map = new HashMap<>();
				try {
					NodeList nodeList = reader.getNodeList("/BackupElements/ScreenQuickDim/App/item");
					parseScreenQuickDim(map, nodeList);
				} catch (Exception e) {
					app.constraint.ErrorLog.log("getNodeList err ", e, "GG.DA.BnrModuleScreenQuickDim");
				}
				outData.quickDimApps = map;
				return outData;
			}
			default:
				ScreenTimeoutData outData = new ScreenTimeoutData();
				ArrayMap<String, Long> map = new ArrayMap<>();
				try {
					NodeList nodeList = reader.getNodeList("/BackupElements/ScreenTimeout/App/item");
					parseScreenTimeout(map, nodeList);
				} catch (Exception e) {
					app.constraint.ErrorLog.log("getNodeList err ", e, "GG.DA.BnrModuleScreenTimeoutApp");
				}
				outData.timeouts = map;
				return outData;
		}
	}

	/**
	 * Applies a model object from parseXml for the same type. The support checks from collectData
	 * gate each branch, and a value of -1 or an empty collection means nothing is written.
	 */
	public final void restoreData(Context context, Object obj) {
		switch (this.type) {
			case 0: {
				AdaptiveBrightnessData data = (AdaptiveBrightnessData) obj;
				Intrinsics.checkNotNullParameter(context, "context");
				Intrinsics.checkNotNullParameter(data, "data");
				if (app.devicehealth.PowerSaverData.getInstance(context).isPmsSupported()) {
					int speed = data.speed;
					AppLogger.debug("GG.DA.BnrModuleAdaptiveBrightness", "Restore : brightness Speed backup data = " + data.speed);
					// collectData stores -1 when the feature was unsupported at backup time, so
					// that value is never written to darkening_rate_ratio.
					if (speed == -1) {
						AppLogger.info("GG.DA.BnrModuleAdaptiveBrightness", "No backup data, so we can not restore");
					} else {
						Settings.Global.putInt(context.getContentResolver(), "darkening_rate_ratio", speed);
					}
				} else {
					AppLogger.info("GG.DA.BnrModuleAdaptiveBrightness", "This model does not have high brightness, so we do not restore!!");
				}
			}
			return;
			case 1: {
				HighBrightnessData data = (HighBrightnessData) obj;
				Intrinsics.checkNotNullParameter(context, "context");
				Intrinsics.checkNotNullParameter(data, "data");
				app.devicehealth.RefreshRateData refreshRateData = app.devicehealth.RefreshRateData.lock.getRefreshRateData(context);
				if (refreshRateData.isHighBrightnessSupported(context)) {
					int mode = data.mode;
					AppLogger.debug("GG.DA.BnrModuleHighBrightness", "Restore : high brightness backup data = " + data.mode);
					if (mode == -1) {
						AppLogger.info("GG.DA.BnrModuleHighBrightness", "No backup data, so we can not restore");
					} else {
						// Both the preference and the live mode are set; setHighBrightnessMode
						// gets true only when mode is 1, so 0 or any other value except -1 passes
						// false.
						AnalyticsLogger.putInt(context, "pref_key_high_brightness_mode", mode);
						refreshRateData.setHighBrightnessMode(data.mode == 1);
					}
				} else {
					AppLogger.info("GG.DA.BnrModuleHighBrightness", "This model does not have high brightness, so we do not restore!!");
				}
			}
			return;
			case 2: {
				RefreshRateAppData data = (RefreshRateAppData) obj;
				Intrinsics.checkNotNullParameter(context, "context");
				Intrinsics.checkNotNullParameter(data, "data");
				app.devicehealth.RefreshRateData refreshRateData = app.devicehealth.RefreshRateData.lock.getRefreshRateData(context);
				if (refreshRateData.isHfrModeSupported(context)) {
					if (data.apps.isEmpty()) {
						AppLogger.info("GG.DA.BnrModuleRefreshRateApp", "No backup data, so we can not restore");
					} else {
						refreshRateData.addLowRefreshRateApps(data.apps);
					}
				} else {
					AppLogger.info("GG.DA.BnrModuleRefreshRateApp", "This model does not support refresh rate app, so we do not restore!!");
				}
			}
			return;
			case 3: {
				ScreenQuickDimData screenQuickDimData = (ScreenQuickDimData) obj;
				Intrinsics.checkNotNullParameter(context, "context");
				Intrinsics.checkNotNullParameter(screenQuickDimData, "data");
				app.devicehealth.PowerSaverData powerSaver = app.devicehealth.PowerSaverData.getSettingsInstance(context);
				if (powerSaver.isSqdSupported()) {
					if (screenQuickDimData.quickDimApps.isEmpty()) {
						AppLogger.info("GG.DA.BnrModuleScreenQuickDim", "No backup data, so we can not restore");
					} else {
						for (Map.Entry<String, Integer> entry : screenQuickDimData.quickDimApps.entrySet()) {
							powerSaver.addQuickDimApp(entry.getKey(), entry.getValue().intValue());
							AppLogger.verbose("GG.DA.BnrModuleScreenQuickDim", "Backup: packageName = " + entry.getKey() + " uid = " + entry.getValue());
						}
					}
				} else {
					AppLogger.info("GG.DA.BnrModuleScreenQuickDim", "This model does not support Screen quick dim app, so we do not restore!!");
				}
			}
			return;
			default: {
				ScreenTimeoutData data = (ScreenTimeoutData) obj;
				Intrinsics.checkNotNullParameter(context, "context");
				Intrinsics.checkNotNullParameter(data, "data");
				// Unlike the other branches, this one has no support check; a non-empty map goes
				// to addScreenOffTimeoutConfig in one call.
				if (data.timeouts.isEmpty()) {
					AppLogger.info("GG.DA.BnrModuleScreenTimeoutApp", "No backup data, so we can not restore");
				} else {
					app.devicehealth.PowerSaverData.getInstance(context).addScreenOffTimeoutConfig(data.timeouts);
				}
			}
			return;
		}
	}

	/**
	 * Writes the model object as nested tags and returns whether the writer calls succeeded. For
	 * types 0 and 1 the && chain stops at the first false, so later writes in that chain,
	 * including the end tag, are not made.
	 */
	public final boolean writeToXml(XmlWriter writer, Object object) {
		switch (type) {
			case 0: {
				AdaptiveBrightnessData adaptiveBrightnessData = (AdaptiveBrightnessData) object;
				Intrinsics.checkNotNullParameter(adaptiveBrightnessData, "data");
				AppLogger.debug("GG.DA.BnrModuleAdaptiveBrightness", "writeToXml");
				// For speed 3 this writes a brightnessSpeed element holding one int item named
				// brightness_change_speed with text 3, which is the item parseAdaptiveBrightness
				// looks for.
				if (writer.startTag("brightnessSpeed") && writer.item("int", "brightness_change_speed", String.valueOf(adaptiveBrightnessData.speed)) && writer.endTag("brightnessSpeed")) {
					return true;
				}
				return false;
			}
			case 1: {
				HighBrightnessData highBrightnessData = (HighBrightnessData) object;
				Intrinsics.checkNotNullParameter(highBrightnessData, "data");
				if (writer.startTag("HighBrightness") && writer.item("int", "high_brightness_mode", String.valueOf(highBrightnessData.mode)) && writer.endTag("HighBrightness")) {
					return true;
				}
				return false;
			}
			case 2: {
				RefreshRateAppData refreshRateAppData = (RefreshRateAppData) object;
				Intrinsics.checkNotNullParameter(refreshRateAppData, "data");
				AppLogger.debug("GG.DA.BnrModuleRefreshRateApp", "writeToXml");
				// res starts as the result of the opening tag and is replaced by each App's
				// result, so with a non-empty list the return reflects only the closing tag and
				// the last App.
				boolean res = writer.startTag("RefreshRateApp");
				Iterator<String> iterator = refreshRateAppData.apps.iterator();
				while (true) {
					if (!iterator.hasNext()) {
						return writer.endTag("RefreshRateApp") && res;
					}
					String packageName = iterator.next();
					boolean item = writer.startTag("App") && writer.item("String", "package_name", packageName);
					// endTag sits on the left of &&, so every App is closed even when starting it
					// or writing its item failed.
					res = writer.endTag("App") && item;
				}
			}
			case 3: {
				ScreenQuickDimData screenQuickDimData = (ScreenQuickDimData) object;
				Intrinsics.checkNotNullParameter(screenQuickDimData, "data");
				boolean res = writer.startTag("ScreenQuickDim");
				for (Map.Entry<String, Integer> entry : screenQuickDimData.quickDimApps.entrySet()) {
					// The uid is labelled long but written as the int's decimal text, which
					// parseScreenQuickDim reads back with Integer.parseInt.
					boolean item = writer.startTag("App") && writer.item("String", "package_name", entry.getKey()) && writer.item("long", "uid", String.valueOf(entry.getValue().intValue()));
					res = writer.endTag("App") && item;
				}
				return writer.endTag("ScreenQuickDim") && res;
			}
			default: {
				ScreenTimeoutData screenTimeoutData = (ScreenTimeoutData) object;
				Intrinsics.checkNotNullParameter(screenTimeoutData, "data");
				boolean res = writer.startTag("ScreenTimeout");
				for (Map.Entry<String, Long> entry : screenTimeoutData.timeouts.entrySet()) {
					boolean item = false;
					if (writer.startTag("App")) {
						String key = entry.getKey();
						Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
						if (writer.item("String", "package_name", key) && writer.item("long", "timeout", entry.getValue().toString())) {
							item = true;
						}
					}
					res = writer.endTag("App") && item;
				}
				return writer.endTag("ScreenTimeout") && res;
			}
		}
	}
}
