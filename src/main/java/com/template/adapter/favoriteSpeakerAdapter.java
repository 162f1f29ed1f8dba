/*
 * Fills the three-line rows with the speaker's name as heading, the designation as subtitle and
 * the company name as the small line.
 */
package com.template.adapter;

import android.content.Context;

import com.template.bean.SpeakerBean;

import java.util.ArrayList;

/**
 * Speaker rows: name, designation and company.
 */
public class favoriteSpeakerAdapter extends MultilineAdapter<SpeakerBean> {

	public favoriteSpeakerAdapter(Context context, ArrayList<SpeakerBean> speakers) {
		super(context, speakers);
	}

	@Override
	protected String[] lines(SpeakerBean speaker) {
		return new String[] { speaker.getSpeakerName(), speaker.getDesignation(), speaker.getCompanyName() };
	}
}
