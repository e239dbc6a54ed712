/*
 * Holds one app operation event (copy, scan, print, fax send, fax receive or staple) built from a
 * JSON payload. The constructor turns the JSONObject into text and hands it to decode, which keeps
 * the raw text and type and then fills only the fields that type carries. Serialization stores
 * just the type and the raw text, and readObject calls decode again so the parsed fields are
 * rebuilt. Fields a type does not carry stay at their -1 or null defaults.
 */
package jp.co.velralio.isdk.sdkservice.auth.custom.tracking;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 認証・追跡サービスが発行するアプリ動作イベントのデータ。
 */
public class DetectionEvent implements Serializable {
	
	/** 動作イベント種別 : コピー */
	public static final int COUNT_TYPE_COPY = 0;
	/** 動作イベント種別 : スキャン */
	public static final int COUNT_TYPE_SCAN = 1;
	/** 動作イベント種別 : プリント */
	public static final int COUNT_TYPE_PRINT = 2;
	/** 動作イベント種別 : ファックス送信 */
	public static final int COUNT_TYPE_FAX_SEND = 3;
	/** 動作イベント種別 : ファックス受信 */
	public static final int COUNT_TYPE_FAX_RECEIVE = 4;
	/** 動作イベント種別 : ステープル */
	public static final int COUNT_TYPE_STAPLE = 5;
	
	/**
	 * The raw JSON text; together with countType it is the only state written by writeObject.
	 */
	private String json = null;
	/**
	 * The -1 and null initial values mean the event type did not supply that field.
	 */
	private int countType = -1;
	private int count= -1;
	private String colorMode = null;
	private String duplexMode = null;
	private String paperSize = null;
	private String scanSize = null;
	private String paperKind = null;
	private String lineType = null;
	private int sendTime = -1;
	private int sendCount = -1;
	private String userId = null;
	
	/**
	 * コンストラクタ。
	 * @param countType 動作種別
	 * @param json イベントのデータ
	 */
	public DetectionEvent(int countType, JSONObject json){
		// The object is converted to text and parsed again inside decode, so the same path serves
		// construction and deserialization.
		decode(countType, json.toString());
	}
	/**
	 * JSONデータから設定
	 * @param countType 動作種別
	 * @param json データ文字列
	 */
	private void decode(int countType, String json) {
		this.json = json;
		this.countType = countType;
		// A missing key makes getString or getInt throw, which is only printed: for example a COPY
		// payload without "duplexMode" keeps userId, count and colorMode but leaves duplexMode,
		// paperSize and paperKind null.
		try {
		    JSONObject jsonObj = new JSONObject(json);
			// A countType other than the COUNT_TYPE_* values sets only json and countType.
			if (countType == COUNT_TYPE_COPY) {
				this.userId = jsonObj.getString("userID");
				this.count = jsonObj.getInt("count");
				this.colorMode = jsonObj.getString("colorMode");
				this.duplexMode = jsonObj.getString("duplexMode");
				this.paperSize = jsonObj.getString("paperSize");
				// paperKind is read from the "paperType" key, not "paperKind".
				this.paperKind = jsonObj.getString("paperType");
			}
			else if (countType == COUNT_TYPE_SCAN) {
				this.userId = jsonObj.getString("userID");
				this.count = jsonObj.getInt("count");
				this.colorMode = jsonObj.getString("colorMode");
				this.scanSize = jsonObj.getString("scanSize");
			}
			else if (countType == COUNT_TYPE_PRINT) {
				this.userId = jsonObj.getString("userID");
				this.count = jsonObj.getInt("count");
				this.colorMode = jsonObj.getString("colorMode");
				this.duplexMode = jsonObj.getString("duplexMode");
				this.paperSize = jsonObj.getString("paperSize");
				this.paperKind = jsonObj.getString("paperType");
			}
			else if (countType == COUNT_TYPE_FAX_SEND) {
				this.userId = jsonObj.getString("userID");
				this.count = jsonObj.getInt("count");
				// sendCount and sendTime come from the "txCount" and "txTime" keys.
				this.sendCount = jsonObj.getInt("txCount");
				this.sendTime = jsonObj.getInt("txTime");
				this.lineType = jsonObj.getString("lineType");
			}
			else if (countType == COUNT_TYPE_FAX_RECEIVE) {
				this.userId = jsonObj.getString("userID");
				this.count = jsonObj.getInt("count");
				this.colorMode = jsonObj.getString("colorMode");
				this.duplexMode = jsonObj.getString("duplexMode");
				this.paperSize = jsonObj.getString("paperSize");
				this.paperKind = jsonObj.getString("paperType");
				this.lineType = jsonObj.getString("lineType");
			}
			else if (countType == COUNT_TYPE_STAPLE) {
				this.userId = jsonObj.getString("userID");
				this.count = jsonObj.getInt("count");
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
	}
	/**
	 * countType is written before the JSON text, and readObject must read them in that same order.
	 */
	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		stream.writeInt(countType);
		stream.writeUTF(json);
	}
	// カスタムデシリアライズ
	private void readObject(ObjectInputStream stream)
			throws IOException {
		int countType = stream.readInt();
		String json = stream.readUTF();
		// No field initializers run during deserialization, so int fields this type does not set
		// hold 0 here rather than -1.
		decode(countType, json);		
	}
	/**
	 * 動作種別を返すメソッド。
	 * @return 動作種別
	 */
	public int getCountType(){
		return countType;
	}
	/** 
	 * 印刷枚数を返すメソッド。 
	 * @return 印刷枚数
	 */
	public int getCount(){
		return count;
	}
	/**
	 * 色設定を返すメソッド。
	 * @return 色設定
	 */
	public String getColorMode(){
		return colorMode;
	}
	/**
	 * 両面設定を返すメソッド。
	 * @return 両面設定
	 */
	public String getDuplexMode(){
		return duplexMode;
	}
	/**
	 * 用紙サイズ設定を返すメソッド。
	 * @return 用紙サイズ設定
	 */
	public String getPaperSize(){
		return paperSize;
	}
	/**
	 * スキャンサイズ設定を返すメソッド。
	 * @return スキャンサイズ設定
	 */
	public String getScanSize(){
		// Only a SCAN event sets scanSize.
		return scanSize;
	}
	/**
	 * 用紙種類を返すメソッド。
	 * @return 用紙種類
	 */
	public String getPaperKind(){
		return paperKind;
	}
	/**
	 * 回線種別を返すメソッド。
	 * @return 回線種別
	 */
	public String getLineType(){
		// Only FAX_SEND and FAX_RECEIVE events set lineType.
		return lineType;
	}
	/**
	 * 送信時間を返すメソッド。
	 * @return 送信時間
	 */
	public int getSendTime(){
		// Only FAX_SEND sets sendTime; other types return the unset value.
		return sendTime;
	}
	/**
	 * 送信先数を返すメソッド。
	 * @return 送信先数
	 */
	public int getSendCount(){
		return sendCount;
	}
	/** 
	 * アプリ使用ユーザIDを返すメソッド。 
	 * @return 使用ユーザID
	 */
	public String getUserId(){
		// Every known event type reads "userID", so this is null only for an unknown type or a
		// failed parse.
		return userId;
	}
}
