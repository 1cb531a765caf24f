// Stand-in data for the app's backend (stubs/server), not the real service: the version file. The server serves the line below, with apk_url made absolute for the host asked.
var updateInfo = {"apk_version":1,"apk_version_open":"1.0","name":"贵州群众信访","apk_name":"app.apk","apk_url":"/sjapp/gz_webservice/mass_guizhou2021/app.apk","apk_content":"当前已是最新版本。"}
