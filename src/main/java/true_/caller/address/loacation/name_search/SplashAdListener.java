package true_.caller.address.loacation.name_search;

class SplashAdListener extends com.google.android.gms.ads.a_2 {
	final Tadka_SplashActivity activity;

	SplashAdListener(Tadka_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		this.activity.openHome();
	}

	@Override
	public void a(int errorCode) {
	}

	@Override
	public void b() {
		if (this.activity.interstitialAd.d() && this.activity.adLoading) {
			this.activity.adLoading = false;
			this.activity.interstitialAd.f();
		}

	}
}
