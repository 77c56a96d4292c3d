/*
 * Places the main-menu views: a centred title 53 dp from the top, a two-by-two image grid below it
 * split at the midline, three buttons stacked up from the bottom of the top-left cell, an image
 * centred in the bottom-left cell, and panel1 anchored to the screen bottom. Views are scaled
 * before anything is positioned, and each statement builds on coordinates assigned earlier, so the
 * sequence cannot be shuffled. Every looked-up key must exist in the map, or .vw is dereferenced
 * on null.
 */
package com.zenvira.mathgame.kids.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layoutmainsmall{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
// Integer division halves the title width, so an odd width of 251 becomes 125. With width 480 the
// left is 240 - 125, which is 115.
views.get("imgtitle").vw.setLeft(((int)(0.50 * width - ((views.get("imgtitle").vw.getWidth()) / 2))));
views.get("imgtitle").vw.setTop(((int)(0.0 * height + 53.0 * scale)));
// Both top cells start 5 dp under the title's bottom edge.
views.get("imgtopleft").vw.setTop((int)((views.get("imgtitle").vw.getTop()) + views.get("imgtitle").vw.getHeight() + 5.0 * scale));
views.get("imgtopright").vw.setTop((int)((views.get("imgtitle").vw.getTop()) + views.get("imgtitle").vw.getHeight() + 5.0 * scale));
views.get("imgbottomleft").vw.setTop((views.get("imgtopleft").vw.getTop()) + views.get("imgtopleft").vw.getHeight());
views.get("imgbottomright").vw.setTop((views.get("imgtopright").vw.getTop()) + views.get("imgtopright").vw.getHeight());
views.get("imgtopleft").vw.setLeft(((int)(0.50 * width - (views.get("imgtopleft").vw.getWidth()))));
views.get("imgbottomleft").vw.setLeft(((int)(0.50 * width - (views.get("imgbottomleft").vw.getWidth()))));
views.get("imgtopright").vw.setLeft(((int)(0.50 * width)));
views.get("imgbottomright").vw.setLeft(((int)(0.50 * width)));
// cmdexit's bottom aligns with imgtopleft's bottom, and cmdtopscore and then cmdplay stack
// directly above it. Each line depends on the previous top: a cell bottom at 500 with buttons 60
// tall gives 440, 380 and 320.
views.get("cmdexit").vw.setTop((views.get("imgtopleft").vw.getTop()) + views.get("imgtopleft").vw.getHeight() - views.get("cmdexit").vw.getHeight());
views.get("cmdtopscore").vw.setTop((views.get("cmdexit").vw.getTop()) - views.get("cmdtopscore").vw.getHeight());
views.get("cmdplay").vw.setTop((views.get("cmdtopscore").vw.getTop()) - views.get("cmdplay").vw.getHeight());
// The buttons are centred across imgtopleft, whose left was set earlier.
views.get("cmdexit").vw.setLeft(((int)((views.get("imgtopleft").vw.getLeft()) + (((views.get("imgtopleft").vw.getWidth()) - (views.get("cmdexit").vw.getWidth())) / 2.0))));
views.get("cmdtopscore").vw.setLeft(((int)((views.get("imgtopleft").vw.getLeft()) + (((views.get("imgtopleft").vw.getWidth()) - (views.get("cmdtopscore").vw.getWidth())) / 2.0))));
views.get("cmdplay").vw.setLeft(((int)((views.get("imgtopleft").vw.getLeft()) + (((views.get("imgtopleft").vw.getWidth()) - (views.get("cmdplay").vw.getWidth())) / 2.0))));
views.get("imgoperation").vw.setLeft(((int)((views.get("imgbottomleft").vw.getLeft()) + (((views.get("imgbottomleft").vw.getWidth()) - (views.get("imgoperation").vw.getWidth())) / 2.0))));
// imgoperation is centred both ways inside imgbottomleft.
views.get("imgoperation").vw.setTop(((int)((views.get("imgbottomleft").vw.getTop()) + (((views.get("imgbottomleft").vw.getHeight()) - (views.get("imgoperation").vw.getHeight())) / 2.0))));
// panel1 is pinned so that its bottom edge equals the screen height.
views.get("panel1").vw.setTop(((int)(1 * height - views.get("panel1").vw.getHeight())));
}}
