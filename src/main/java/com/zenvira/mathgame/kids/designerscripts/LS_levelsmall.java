/*
 * Positions a level-selection screen: a centred title, two columns of operation buttons on either
 * side of the midline, a marker at cmdadd's lower-right corner, panel1 under the buttons, and a
 * small marker next to cmdeasy. Every view is scaled before placement, and each coordinate builds
 * on ones assigned earlier in the method. cmdeasy is never repositioned, so imgcorrectsmall tracks
 * its scaled layout position. Each key must exist in the map, or get returns null.
 */
package com.zenvira.mathgame.kids.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_levelsmall{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(0.5);
LayoutBuilder.scaleAll(views);
views.get("imgtitle").vw.setLeft(((int)(0.50 * width - ((views.get("imgtitle").vw.getWidth()) / 2))));
views.get("imgtitle").vw.setTop(((int)(0.0 * height + 53.0 * scale)));
views.get("panel1").vw.setLeft(((int)(0.50 * width - ((views.get("panel1").vw.getWidth()) / 2))));
// cmdadd's right edge lies 10 dp left of the midline. At width 480, scale 1.5 and a button 150
// wide, the left is 240 - 15 - 150, which is 75.
views.get("cmdadd").vw.setLeft(((int)((0.50 * width) - 10.0 * scale - (views.get("cmdadd").vw.getWidth()))));
// cmdadd sits 8 dp below the title, while cmdsubstract uses a 10 dp gap, so the two first-row
// buttons can start at different heights.
views.get("cmdadd").vw.setTop((int)((views.get("imgtitle").vw.getTop()) + views.get("imgtitle").vw.getHeight() + 8.0 * scale));
// cmdsubstract starts 8 dp right of the midline, and cmddivide starts 10 dp right of it.
views.get("cmdsubstract").vw.setLeft(((int)((0.50 * width) + 8.0 * scale)));
views.get("cmdsubstract").vw.setTop((int)((views.get("imgtitle").vw.getTop()) + views.get("imgtitle").vw.getHeight() + 10.0 * scale));
views.get("cmdmultiply").vw.setLeft(((int)((0.50 * width) - 10.0 * scale - (views.get("cmdmultiply").vw.getWidth()))));
// The second row hangs 5 dp under the first-row button above it in the same column.
views.get("cmdmultiply").vw.setTop((int)((views.get("cmdadd").vw.getTop()) + views.get("cmdadd").vw.getHeight() + 5.0 * scale));
views.get("cmddivide").vw.setLeft(((int)((0.50 * width) + 10.0 * scale)));
views.get("cmddivide").vw.setTop((int)((views.get("cmdsubstract").vw.getTop()) + views.get("cmdsubstract").vw.getHeight() + 5.0 * scale));
// imgcorrect overhangs cmdadd's lower-right corner by 3 dp on both axes.
views.get("imgcorrect").vw.setLeft(((int)((views.get("cmdadd").vw.getLeft()) + views.get("cmdadd").vw.getWidth() + 3.0 * scale - (views.get("imgcorrect").vw.getWidth()))));
views.get("imgcorrect").vw.setTop(((int)((views.get("cmdadd").vw.getTop()) + views.get("cmdadd").vw.getHeight() + 3.0 * scale - (views.get("imgcorrect").vw.getHeight()))));
// panel1 is placed 8 dp under cmdmultiply, after that button's top is known.
views.get("panel1").vw.setTop((int)((views.get("cmdmultiply").vw.getTop()) + views.get("cmdmultiply").vw.getHeight() + 8.0 * scale));
views.get("imgcorrectsmall").vw.setTop(((int)((views.get("cmdeasy").vw.getTop()) + (((views.get("cmdeasy").vw.getHeight()) - (views.get("imgcorrectsmall").vw.getHeight())) / 2.0))));
// imgcorrectsmall is vertically centred on cmdeasy and begins 3 dp to its left.
views.get("imgcorrectsmall").vw.setLeft((int)((views.get("cmdeasy").vw.getLeft()) - 3.0 * scale));
}}
