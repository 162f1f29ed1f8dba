package com.template.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.template.http.LMRequest;
import com.template.parser.JsonParser;
import com.template.util.Constants;

/**
 * Fetches the versions answer from the fair's server and lets JsonParser download the packages
 * that changed. Reports progress 100 to the "receiver" when done, whatever the outcome.
 */
public class DBUpdateService extends IntentService {
	public static final int UPDATE_PROGRESS = 8344;

	public DBUpdateService() {
		super("DBUpdateService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		ResultReceiver receiver = (ResultReceiver) intent.getParcelableExtra("receiver");
		String response = LMRequest.getData(Constants.versionsUrl);
		if (response.length() != 0)
			JsonParser.parseVersions(response);
		Bundle resultData = new Bundle();
		resultData.putInt("progress", 100);
		receiver.send(UPDATE_PROGRESS, resultData);
	}
}
