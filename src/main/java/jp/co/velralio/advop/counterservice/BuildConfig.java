package jp.co.velralio.advop.counterservice;

/** アプリケーションビルド設定クラス */
public final class BuildConfig {

	/** デバッグモード設定 */
	public final static boolean DEBUG = false;

}
