FW = /usr/share/android-framework-res/framework-res.apk
CP = target/classes:/usr/share/java/junit4.jar

target/app.ap_: src/main/AndroidManifest.xml $(wildcard src/main/res/*/*)
	mkdir -p target
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I $(FW) -o $@ --output-text-symbols target/R.txt

test: target/app.ap_
	javac -d target/classes -cp $(CP) $(shell find src -name '*.java')
	java -cp $(CP) org.junit.runner.JUnitCore com.MelreRex.KartExtreme.AppTest

.PHONY: test
