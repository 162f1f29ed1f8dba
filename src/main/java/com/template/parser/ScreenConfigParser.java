/*
 * Walks the XML once with a pull parser, acting only on start tags. Container tags (menu, grid,
 * row, list) are kept in local variables so that each child tag attaches to the latest one. The
 * screens tag sets the server on Constants, and unknown tags are ignored. An attribute value
 * becomes an int or boolean when its setter takes that type; otherwise it is passed as a string.
 */
package com.template.parser;

import android.util.Xml;

import com.template.bean.ButtonBean;
import com.template.bean.GridBean;
import com.template.bean.GridColBean;
import com.template.bean.GridRowBean;
import com.template.bean.GroupByBean;
import com.template.bean.HeaderFacebookBean;
import com.template.bean.ImageBean;
import com.template.bean.ListRowBean;
import com.template.bean.ListViewBean;
import com.template.bean.Map2DBean;
import com.template.bean.MenuBean;
import com.template.bean.MenuItemBean;
import com.template.bean.ScreenBean;
import com.template.bean.TextBean;
import com.template.util.Constants;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Reads the screen configuration (assets/screens.xml) into ScreenBean objects, one per screen,
 * the first being the home screen. Each attribute of an element is handed to the setter of its
 * bean with the same name, so {@code <col text="Speakers" action="26"/>} calls setText and setAction.
 */
public class ScreenConfigParser {

	public static ArrayList<ScreenBean> parse(InputStream in) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, "UTF-8");
		ArrayList<ScreenBean> screens = new ArrayList<ScreenBean>();
		// These hold the latest open container, so a child tag before any parent, such as a col
		// before any row, finds null and throws out of parse.
		ScreenBean screen = null;
		MenuBean menu = null;
		GridBean grid = null;
		GridRowBean row = null;
		ListViewBean list = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			// End tags and text are skipped, so nesting follows only the order of start tags: a
			// row after a second grid belongs to that second grid.
			if (event != XmlPullParser.START_TAG)
				continue;
			String tag = parser.getName();
			Object bean = null;
			if (tag.equals("screens")) {
				// getAttributeValue gives null when the screens tag has no server attribute, and
				// that null is passed on.
				Constants.setServer(parser.getAttributeValue(null, "server"));
			} else if (tag.equals("screen")) {
				screens.add(screen = new ScreenBean());
				bean = screen;
			} else if (tag.equals("menu")) {
				// menu, row and list leave bean null, so their attributes are never applied.
				screen.getMenuBeanList().add(menu = new MenuBean());
			} else if (tag.equals("menuItem")) {
				menu.getMenuItemBeansList().add((MenuItemBean) (bean = new MenuItemBean()));
			} else if (tag.equals("header")) {
				screen.getHeaderFacebookBeansList().add((HeaderFacebookBean) (bean = new HeaderFacebookBean()));
			} else if (tag.equals("grid")) {
				screen.getGridBeansList().add(grid = new GridBean());
				bean = grid;
			} else if (tag.equals("row")) {
				grid.getRowBeans().add(row = new GridRowBean());
			} else if (tag.equals("col")) {
				row.getGridColBeans().add((GridColBean) (bean = new GridColBean()));
			} else if (tag.equals("list")) {
				screen.getListViewBeansList().add(list = new ListViewBean());
			} else if (tag.equals("listRow")) {
				list.getListRowBeansList().add((ListRowBean) (bean = new ListRowBean()));
			} else if (tag.equals("groupBy")) {
				screen.getGroupByBean().add((GroupByBean) (bean = new GroupByBean()));
			} else if (tag.equals("image")) {
				screen.getImageBean().add((ImageBean) (bean = new ImageBean()));
			} else if (tag.equals("map2d")) {
				screen.getMap2DBeanList().add((Map2DBean) (bean = new Map2DBean()));
			} else if (tag.equals("text")) {
				screen.getTextViewBeansList().add((TextBean) (bean = new TextBean()));
			} else if (tag.equals("button")) {
				screen.getButtonBeansList().add((ButtonBean) (bean = new ButtonBean()));
			}
			if (bean != null)
				setAttributes(bean, parser);
		}
		return screens;
	}

	private static void setAttributes(Object bean, XmlPullParser parser) throws Exception {
		for (int i = 0; i < parser.getAttributeCount(); i++) {
			String name = parser.getAttributeName(i);
			String value = parser.getAttributeValue(i);
			// Example: attribute "templateId" gives "setTemplateId".
			String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
			// Every public method with that name is invoked, and an attribute with no matching
			// setter is skipped without error.
			for (Method method : bean.getClass().getMethods()) {
				if (method.getName().equals(setter)) {
					Class<?> type = method.getParameterTypes()[0];
					// Only the first parameter type is checked. Integer.valueOf throws on text
					// such as "12a", which ends the parse, while Boolean.valueOf gives false for
					// anything but "true" in any letter case.
					method.invoke(bean, type == int.class ? Integer.valueOf(value)
							: type == boolean.class ? Boolean.valueOf(value) : value);
				}
			}
		}
	}
}
