package com.example.solarcharger;

import android.app.Activity;
import android.os.Bundle;

import com.landalix.simopro.solar.battery.status.prank.R;

/**
 *
 * The launcher screen: shows the battery field and plays its charging animation
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		new BatteryLevelStatus().BatteryChargingUpdate(findViewById(R.id.ImageViewBattery),
				new int[] { R.drawable.battery1, R.drawable.battery2, R.drawable.battery3, R.drawable.battery4,
						R.drawable.battery5 }, 100);
	}
}
