imgtitle,ImageView,activity,0,0,260,50,#1C7ED6,
imgtopleft,ImageView,activity,0,0,140,140,#FFD8A8,
imgtopright,ImageView,activity,0,0,140,140,#C3FAE8,
imgbottomleft,ImageView,activity,0,0,140,140,#D0EBFF,
imgbottomright,ImageView,activity,0,0,140,140,#F3D9FA,
cmdplay,Button,activity,0,0,120,45,,Play
cmdtopscore,Button,activity,0,0,120,45,,Top Score
cmdexit,Button,activity,0,0,120,45,,Exit
imgoperation,ImageView,activity,0,0,100,100,#FAB005,
panel1,Panel,activity,0,0,320,25,#ADB5BD,
