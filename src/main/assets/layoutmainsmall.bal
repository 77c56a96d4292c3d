imgtitle,ImageView,activity,0,0,200,36,#1C7ED6,
imgtopleft,ImageView,activity,0,0,80,80,#FFD8A8,
imgtopright,ImageView,activity,0,0,80,80,#C3FAE8,
imgbottomleft,ImageView,activity,0,0,80,80,#D0EBFF,
imgbottomright,ImageView,activity,0,0,80,80,#F3D9FA,
cmdplay,Button,activity,0,0,76,26,,Play
cmdtopscore,Button,activity,0,0,76,26,,Top Score
cmdexit,Button,activity,0,0,76,26,,Exit
imgoperation,ImageView,activity,0,0,56,56,#FAB005,
panel1,Panel,activity,0,0,240,30,#ADB5BD,
