/*
 * Lays out a results screen as a two-by-two image grid split by the vertical midline, with a
 * label, two buttons and a score image placed against the grid cells. LS_general resizes all views
 * first and then assigns tops and lefts in a fixed order, where later statements read positions
 * set by earlier ones, so reordering them would use stale coordinates. Each named view must be
 * present in the map, otherwise get returns null and dereferencing .vw throws.
 */
package com.zenvira.mathgame.kids.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_completedsmall{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
// Sizes are scaled before placement, because every position below depends on scaled dimensions.
LayoutBuilder.scaleAll(views);
// The top row begins 90 dp down. At scale 1.5 that is 135 pixels, and the height term is
// multiplied by zero.
views.get("imgtopleft").vw.setTop(((int)(0.0 * height + 90.0 * scale)));
views.get("imgtopright").vw.setTop(((int)(0.0 * height + 90.0 * scale)));
// Each bottom cell's top equals its top cell's top plus that cell's height, so the two rows touch.
views.get("imgbottomleft").vw.setTop((views.get("imgtopleft").vw.getTop()) + views.get("imgtopleft").vw.getHeight());
views.get("imgbottomright").vw.setTop((views.get("imgtopright").vw.getTop()) + views.get("imgtopright").vw.getHeight());
// The left cells end at the midline and the right cells begin there. With width 480 and a cell 200
// wide, the lefts are 40 and 240.
views.get("imgtopleft").vw.setLeft(((int)(0.50 * width - (views.get("imgtopleft").vw.getWidth()))));
views.get("imgbottomleft").vw.setLeft(((int)(0.50 * width - (views.get("imgbottomleft").vw.getWidth()))));
views.get("imgtopright").vw.setLeft(((int)(0.50 * width)));
views.get("imgbottomright").vw.setLeft(((int)(0.50 * width)));
// lblgred is centred horizontally within imgtopleft, and vertically with a 6 dp downward nudge.
// The (int) cast drops any half pixel.
views.get("lblgred").vw.setLeft(((int)((views.get("imgtopleft").vw.getLeft()) + (((views.get("imgtopleft").vw.getWidth()) - (views.get("lblgred").vw.getWidth())) / 2.0))));
views.get("lblgred").vw.setTop(((int)((views.get("imgtopleft").vw.getTop()) + (((views.get("imgtopleft").vw.getHeight()) - (views.get("lblgred").vw.getHeight())) / 2.0) + 6.0 * scale)));
// The buttons line up 5 dp under the bottom row, each centred below its own bottom cell by the
// next two lines.
views.get("cmdhome").vw.setTop(((int)((views.get("imgbottomleft").vw.getTop()) + views.get("imgbottomleft").vw.getHeight() + 5.0 * scale)));
views.get("cmdplayagain").vw.setTop(((int)((views.get("imgbottomleft").vw.getTop()) + views.get("imgbottomleft").vw.getHeight() + 5.0 * scale)));
views.get("cmdhome").vw.setLeft(((int)((views.get("imgbottomleft").vw.getLeft()) + (((views.get("imgbottomleft").vw.getWidth()) - (views.get("cmdhome").vw.getWidth())) / 2.0))));
views.get("cmdplayagain").vw.setLeft(((int)((views.get("imgbottomright").vw.getLeft()) + (((views.get("imgbottomright").vw.getWidth()) - (views.get("cmdplayagain").vw.getWidth())) / 2.0))));
views.get("imgscore").vw.setLeft(((int)((views.get("imgbottomleft").vw.getLeft()) + (((views.get("imgbottomleft").vw.getWidth()) - (views.get("imgscore").vw.getWidth())) / 2.0))));
// The score image is centred in the bottom-left cell and then shifted 10 dp down.
views.get("imgscore").vw.setTop(((int)((views.get("imgbottomleft").vw.getTop()) + (((views.get("imgbottomleft").vw.getHeight()) - (views.get("imgscore").vw.getHeight())) / 2.0) + 10.0 * scale)));
views.get("lblyourscore").vw.setLeft(((int)(views.get("imgscore").vw.getLeft())));
views.get("lblyourscore").vw.setTop(((int)(views.get("imgscore").vw.getTop())));
views.get("lblrating").vw.setLeft(((int)(views.get("imgscore").vw.getLeft())));
// lblrating sits 10 dp above lblyourscore's bottom, so lblyourscore's top must already be set.
views.get("lblrating").vw.setTop(((int)((views.get("lblyourscore").vw.getTop()) + views.get("lblyourscore").vw.getHeight() - 10.0 * scale)));
}}
