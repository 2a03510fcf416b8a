package com.example.solarcharger;

import android.os.CountDownTimer;
import android.widget.ImageView;

/**
 *
 * This class updates the Battery status field with full charged animation 
 */
public class BatteryLevelStatus {
	
	public int counter = 0;
	CountDownTimer countDownTimer = null;
	
	public void BatteryChargingUpdate(final ImageView imgViewBattery, final int[] imgViewids, final int batteryLevel) {
		
		countDownTimer = new CountDownTimer(1500, 600) {

			public void onTick(long millisUntilFinished) {
				//set animation images of battery in to the battery field
				try{
				imgViewBattery.setImageResource(imgViewids[counter]);
				}catch(IndexOutOfBoundsException e){
					e.printStackTrace();
				}

				counter++;
				// Wraps after index 4, so imgViewids needs five frames; a shorter array only logs
				// and skips those frames.
				if (counter == 5)
					counter = 0;
			}

			public void onFinish() {
				// Restarting on finish loops the animation without end.
				countDownTimer.start();
			}
		}.start();

	}
}
